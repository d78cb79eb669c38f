/*
 * Contributes MyMusicListViewModel_AssistedFactory to the string-keyed map of view model factories
 * under the view model's fully qualified class name.
 */
package com.qualenor.app.ui.mymusics;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MyMusicListViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.mymusics.MyMusicListViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MyMusicListViewModel_AssistedFactory factory);
}
