/*
 * Supplies a SoundEffectServiceConnection from a Context. get() resolves the context provider, and
 * the static method asks AppModule for the connection, throwing NullPointerException on a null
 * result. The factory keeps no instance, so each get() yields whatever the module returns for that
 * call.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundEffectServiceConnectionFactory implements Factory<SoundEffectServiceConnection> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSoundEffectServiceConnectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundEffectServiceConnection get() {
    return provideSoundEffectServiceConnection(contextProvider.get());
  }

  public static AppModule_ProvideSoundEffectServiceConnectionFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSoundEffectServiceConnectionFactory(contextProvider);
  }

  public static SoundEffectServiceConnection provideSoundEffectServiceConnection(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSoundEffectServiceConnection(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
