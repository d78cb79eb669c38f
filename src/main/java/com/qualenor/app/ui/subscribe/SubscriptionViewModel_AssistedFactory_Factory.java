/*
 * Dagger Factory for SubscriptionViewModel_AssistedFactory that keeps an Application Provider and
 * a SubscribeRepository Provider. The static create builds this Factory, get delegates to the
 * static newInstance, and newInstance passes both Providers unchanged, Application first, into the
 * assisted factory's constructor.
 */
package com.qualenor.app.ui.subscribe;

import android.app.Application;

import com.qualenor.app.data.repositories.SubscribeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory_Factory implements Factory<SubscriptionViewModel_AssistedFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<SubscribeRepository> subscribeRepositoryProvider;

  public SubscriptionViewModel_AssistedFactory_Factory(Provider<Application> applicationProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.subscribeRepositoryProvider = subscribeRepositoryProvider;
  }

  @Override
  public SubscriptionViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and all of them share the same two Providers, so
    // nothing is resolved here.
    return newInstance(applicationProvider, subscribeRepositoryProvider);
  }

  public static SubscriptionViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    return new SubscriptionViewModel_AssistedFactory_Factory(applicationProvider, subscribeRepositoryProvider);
  }

  /**
   * Static, so code holding both Providers can build the assisted factory without creating this
   * Factory; the argument order must match the constructor.
   */
  public static SubscriptionViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<SubscribeRepository> subscribeRepositoryProvider) {
    return new SubscriptionViewModel_AssistedFactory(applicationProvider, subscribeRepositoryProvider);
  }
}
