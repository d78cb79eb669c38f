/*
 * Builds a SubscriptionViewModel on each create call by fetching the Application and a
 * SubscribeRepository from their Providers at that moment. The Application is passed first,
 * matching the SubscriptionViewModel constructor's argument order.
 */
package com.qualenor.app.ui.subscribe;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.data.repositories.SubscribeRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SubscriptionViewModel_AssistedFactory implements ViewModelAssistedFactory<SubscriptionViewModel> {
  /**
   * Both dependencies are stored as Providers so neither is resolved until create; whether
   * repeated calls reuse instances depends on their bindings.
   */
  private final Provider<Application> application;

  private final Provider<SubscribeRepository> subscribeRepository;

  @Inject
  SubscriptionViewModel_AssistedFactory(Provider<Application> application,
      Provider<SubscribeRepository> subscribeRepository) {
    this.application = application;
    this.subscribeRepository = subscribeRepository;
  }

  @Override
  public SubscriptionViewModel create(SavedStateHandle handle) {
    return new SubscriptionViewModel(application.get(), subscribeRepository.get());
  }
}
