/*
 * Supplies ColorMatrixViewModel_AssistedFactory instances. Each get call passes the two stored
 * providers to newInstance without resolving them, so repository lookups wait until the assisted
 * factory's create method runs.
 */
package com.qualenor.app.ui.colormatrix;

import com.qualenor.app.data.repositories.ColorMatrixRepository;
import com.qualenor.app.data.repositories.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorMatrixViewModel_AssistedFactory_Factory implements Factory<ColorMatrixViewModel_AssistedFactory> {
  private final Provider<ColorMatrixRepository> colorMatrixRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ColorMatrixViewModel_AssistedFactory_Factory(
      Provider<ColorMatrixRepository> colorMatrixRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.colorMatrixRepositoryProvider = colorMatrixRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Creates a fresh assisted factory on each call instead of caching one.
   */
  @Override
  public ColorMatrixViewModel_AssistedFactory get() {
    return newInstance(colorMatrixRepositoryProvider, settingRepositoryProvider);
  }

  public static ColorMatrixViewModel_AssistedFactory_Factory create(
      Provider<ColorMatrixRepository> colorMatrixRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ColorMatrixViewModel_AssistedFactory_Factory(colorMatrixRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Public static route to the assisted factory's package-private constructor. It forwards both
   * providers unchanged, color matrix first and settings second.
   */
  public static ColorMatrixViewModel_AssistedFactory newInstance(
      Provider<ColorMatrixRepository> colorMatrixRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ColorMatrixViewModel_AssistedFactory(colorMatrixRepositoryProvider, settingRepositoryProvider);
  }
}
