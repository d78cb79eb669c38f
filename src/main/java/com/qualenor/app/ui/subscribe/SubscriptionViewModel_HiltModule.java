/*
 * Adds SubscriptionViewModel_AssistedFactory to a Dagger map multibinding of
 * ViewModelAssistedFactory values, keyed by SubscriptionViewModel's fully qualified class name.
 */
package com.qualenor.app.ui.subscribe;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SubscriptionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.subscribe.SubscriptionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SubscriptionViewModel_AssistedFactory factory);
}
