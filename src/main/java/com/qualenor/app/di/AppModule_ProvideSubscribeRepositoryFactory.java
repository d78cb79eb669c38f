/*
 * Supplies a SubscribeRepository from a Context. get() resolves the context, and the static method
 * calls AppModule, throwing NullPointerException if the module returns null. create() builds the
 * same factory as the constructor, as a static entry point.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.data.repositories.SubscribeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSubscribeRepositoryFactory implements Factory<SubscribeRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSubscribeRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscribeRepository get() {
    return provideSubscribeRepository(contextProvider.get());
  }

  public static AppModule_ProvideSubscribeRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSubscribeRepositoryFactory(contextProvider);
  }

  public static SubscribeRepository provideSubscribeRepository(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSubscribeRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
