/*
 * Supplies a MusicRepository from a Context. get() resolves the context, and the static method
 * passes it to AppModule, throwing NullPointerException if the module returns null.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.data.repositories.MusicRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMusicRepositoryFactory implements Factory<MusicRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideMusicRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MusicRepository get() {
    // No instance is kept, so every get() makes a new call into the module.
    return provideMusicRepository(contextProvider.get());
  }

  public static AppModule_ProvideMusicRepositoryFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideMusicRepositoryFactory(contextProvider);
  }

  public static MusicRepository provideMusicRepository(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideMusicRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
