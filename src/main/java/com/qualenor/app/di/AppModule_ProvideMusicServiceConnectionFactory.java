/*
 * Dagger factory for AppModule's MusicServiceConnection binding. get() asks the stored Context
 * provider for a context on each call and passes it to the static provideMusicServiceConnection,
 * which calls the module object and rejects a null result.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.library.exoplayer.MusicServiceConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MusicServiceConnection from a Context. The module method runs on every get()
 * unless the component scopes it.
 */
public final class AppModule_ProvideMusicServiceConnectionFactory implements Factory<MusicServiceConnection> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMusicServiceConnectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicServiceConnection get() {
    return provideMusicServiceConnection(contextProvider.get());
  }

  /**
   * The same as calling the constructor. The context provider is not queried until get() runs.
   */
  public static AppModule_ProvideMusicServiceConnectionFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMusicServiceConnectionFactory(contextProvider);
  }

  public static MusicServiceConnection provideMusicServiceConnection(Context context) {
    // A null from the module method throws NullPointerException with this message, so it is never
    // injected.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMusicServiceConnection(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
