/*
 * Builds a ColorMatrixViewModel on each create call by resolving its color-matrix and setting
 * repository providers at that moment. The SavedStateHandle argument is ignored.
 */
package com.qualenor.app.ui.colormatrix;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.data.repositories.ColorMatrixRepository;
import com.qualenor.app.data.repositories.SettingRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ColorMatrixViewModel_AssistedFactory implements ViewModelAssistedFactory<ColorMatrixViewModel> {
  private final Provider<ColorMatrixRepository> colorMatrixRepository;

  private final Provider<SettingRepository> settingRepository;

  @Inject
  ColorMatrixViewModel_AssistedFactory(Provider<ColorMatrixRepository> colorMatrixRepository,
      Provider<SettingRepository> settingRepository) {
    this.colorMatrixRepository = colorMatrixRepository;
    this.settingRepository = settingRepository;
  }

  @Override
  public ColorMatrixViewModel create(SavedStateHandle handle) {
    // The repositories go in the order the ColorMatrixViewModel constructor expects: color matrix
    // first, then settings.
    return new ColorMatrixViewModel(
        colorMatrixRepository.get(), settingRepository.get());
  }
}
