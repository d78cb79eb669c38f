/*
 * Builds a MainActivityViewModel on demand from six stored providers. The constructor only keeps
 * the providers, and each create call pulls a value from every one of them and passes those
 * values, in a fixed order, to the view model constructor. The SavedStateHandle given to create is
 * never forwarded.
 */
package com.qualenor.app.ui;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.data.repositories.ProgramRepository;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.data.repositories.SoundRepository;
import com.qualenor.app.library.exoplayer.MusicServiceConnection;
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainActivityViewModel_AssistedFactory implements ViewModelAssistedFactory<MainActivityViewModel> {
  /**
   * Holding providers instead of instances puts off each lookup until create runs, so every new
   * view model gets whatever the providers return at that moment.
   */
  private final Provider<Application> application;

  private final Provider<MusicServiceConnection> musicServiceConnection;

  private final Provider<SoundEffectServiceConnection> soundEffectServiceConnection;

  private final Provider<ProgramRepository> programRepository;

  private final Provider<SoundRepository> soundRepository;

  private final Provider<SettingRepository> settingRepository;

  @Inject
  MainActivityViewModel_AssistedFactory(Provider<Application> application,
      Provider<MusicServiceConnection> musicServiceConnection,
      Provider<SoundEffectServiceConnection> soundEffectServiceConnection,
      Provider<ProgramRepository> programRepository, Provider<SoundRepository> soundRepository,
      Provider<SettingRepository> settingRepository) {
    this.application = application;
    this.musicServiceConnection = musicServiceConnection;
    this.soundEffectServiceConnection = soundEffectServiceConnection;
    this.programRepository = programRepository;
    this.soundRepository = soundRepository;
    this.settingRepository = settingRepository;
  }

  @Override
  public MainActivityViewModel create(SavedStateHandle handle) {
    // The argument order must match the MainActivityViewModel constructor: application, music
    // connection, sound-effect connection, then the program, sound and setting repositories.
    return new MainActivityViewModel(
        application.get(), musicServiceConnection.get(), soundEffectServiceConnection.get(), programRepository.get(), soundRepository.get(), settingRepository.get());
  }
}
