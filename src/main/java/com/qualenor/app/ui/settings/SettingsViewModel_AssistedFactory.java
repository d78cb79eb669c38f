/*
 * Builds a SettingsViewModel on each create call by fetching a SettingRepository and a
 * GraphDataGenerator from their Providers at that moment. The repository is fetched first,
 * matching the SettingsViewModel constructor's argument order.
 */
package com.qualenor.app.ui.settings;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.util.GraphDataGenerator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory implements ViewModelAssistedFactory<SettingsViewModel> {
  /**
   * Both dependencies are stored as Providers so neither is resolved until create; whether
   * repeated calls reuse instances depends on their bindings.
   */
  private final Provider<SettingRepository> settingRepository;

  private final Provider<GraphDataGenerator> graphDataGenerator;

  @Inject
  SettingsViewModel_AssistedFactory(Provider<SettingRepository> settingRepository,
      Provider<GraphDataGenerator> graphDataGenerator) {
    this.settingRepository = settingRepository;
    this.graphDataGenerator = graphDataGenerator;
  }

  @Override
  public SettingsViewModel create(SavedStateHandle handle) {
    return new SettingsViewModel(settingRepository.get(), graphDataGenerator.get());
  }
}
