/*
 * Contributes ColorMatrixViewModel_AssistedFactory to the string-keyed map of view model factories
 * under the key com.qualenor.app.ui.colormatrix.ColorMatrixViewModel.
 */
package com.qualenor.app.ui.colormatrix;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ColorMatrixViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.colormatrix.ColorMatrixViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ColorMatrixViewModel_AssistedFactory factory);
}
