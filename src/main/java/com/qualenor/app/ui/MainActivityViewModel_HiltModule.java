/*
 * Contributes MainActivityViewModel_AssistedFactory to a string-keyed map of view model factories
 * under the view model's fully qualified class name.
 */
package com.qualenor.app.ui;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MainActivityViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.MainActivityViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MainActivityViewModel_AssistedFactory factory);
}
