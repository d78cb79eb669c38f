/*
 * Adds PlayerViewModel_AssistedFactory to a Dagger map multibinding of ViewModelAssistedFactory
 * values, keyed by PlayerViewModel's fully qualified class name.
 */
package com.qualenor.app.ui.player;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PlayerViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.qualenor.app.ui.player.PlayerViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PlayerViewModel_AssistedFactory factory);
}
