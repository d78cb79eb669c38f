/*
 * Dagger Factory for SettingsViewModel_AssistedFactory that keeps a SettingRepository Provider and
 * a GraphDataGenerator Provider. The static create builds this Factory, get delegates to the
 * static newInstance, and newInstance passes both Providers unchanged, repository first, into the
 * assisted factory's constructor.
 */
package com.qualenor.app.ui.settings;

import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.util.GraphDataGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_AssistedFactory_Factory implements Factory<SettingsViewModel_AssistedFactory> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<GraphDataGenerator> graphDataGeneratorProvider;

  public SettingsViewModel_AssistedFactory_Factory(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.graphDataGeneratorProvider = graphDataGeneratorProvider;
  }

  @Override
  public SettingsViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and all of them share the same two Providers, so
    // nothing is resolved here.
    return newInstance(settingRepositoryProvider, graphDataGeneratorProvider);
  }

  public static SettingsViewModel_AssistedFactory_Factory create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new SettingsViewModel_AssistedFactory_Factory(settingRepositoryProvider, graphDataGeneratorProvider);
  }

  /**
   * Static, so code holding both Providers can build the assisted factory without creating this
   * Factory; the argument order must match the constructor.
   */
  public static SettingsViewModel_AssistedFactory newInstance(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new SettingsViewModel_AssistedFactory(settingRepositoryProvider, graphDataGeneratorProvider);
  }
}
