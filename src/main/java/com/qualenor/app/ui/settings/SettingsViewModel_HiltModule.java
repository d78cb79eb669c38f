/*
 * Adds SettingsViewModel_AssistedFactory to a Dagger map multibinding of ViewModelAssistedFactory
 * values, keyed by SettingsViewModel's fully qualified class name.
 */
package com.qualenor.app.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SettingsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.settings.SettingsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SettingsViewModel_AssistedFactory factory);
}
