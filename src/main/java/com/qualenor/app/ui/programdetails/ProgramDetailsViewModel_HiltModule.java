/*
 * Adds ProgramDetailsViewModel_AssistedFactory to a Dagger map multibinding of
 * ViewModelAssistedFactory values, keyed by ProgramDetailsViewModel's fully qualified class name.
 */
package com.qualenor.app.ui.programdetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProgramDetailsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.programdetails.ProgramDetailsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(ProgramDetailsViewModel_AssistedFactory factory);
}
