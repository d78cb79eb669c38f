/*
 * Builds a MyMusicListViewModel on each create call by resolving its single music repository
 * provider. The SavedStateHandle argument is not used.
 */
package com.qualenor.app.ui.mymusics;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.data.repositories.MusicRepository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MyMusicListViewModel_AssistedFactory implements ViewModelAssistedFactory<MyMusicListViewModel> {
  private final Provider<MusicRepository> musicRepository;

  @Inject
  MyMusicListViewModel_AssistedFactory(Provider<MusicRepository> musicRepository) {
    this.musicRepository = musicRepository;
  }

  @Override
  public MyMusicListViewModel create(SavedStateHandle handle) {
    // The repository is fetched at this point, not when the assisted factory itself is built.
    return new MyMusicListViewModel(
        musicRepository.get());
  }
}
