package com.qualenor.app.di;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DefaultDataSourceFactory the services build their media sources with, from a
 * Context. The module method runs on every get() unless the component scopes it.
 */
public final class ServiceModule_ProvideDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final Provider<Context> contextProvider;

  public ServiceModule_ProvideDataSourceFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    return provideDataSourceFactory(contextProvider.get());
  }

  public static ServiceModule_ProvideDataSourceFactoryFactory create(
      Provider<Context> contextProvider) {
    return new ServiceModule_ProvideDataSourceFactoryFactory(contextProvider);
  }

  public static DefaultDataSourceFactory provideDataSourceFactory(Context context) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideDataSourceFactory(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
