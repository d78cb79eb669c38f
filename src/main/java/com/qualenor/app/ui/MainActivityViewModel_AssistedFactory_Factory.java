/*
 * Supplies MainActivityViewModel_AssistedFactory instances to the dependency graph. The six
 * providers are captured once, through the constructor or the static create. Each get call passes
 * those same provider objects to newInstance, which builds a new assisted factory without
 * resolving any of them. Values are only fetched later, when that assisted factory's create method
 * runs.
 */
package com.qualenor.app.ui;

import android.app.Application;

import com.qualenor.app.data.repositories.ProgramRepository;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.data.repositories.SoundRepository;
import com.qualenor.app.library.exoplayer.MusicServiceConnection;
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_AssistedFactory_Factory implements Factory<MainActivityViewModel_AssistedFactory> {
  /**
   * None of the six provider fields is ever invoked here; they are only handed on unchanged.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<MusicServiceConnection> musicServiceConnectionProvider;

  private final Provider<SoundEffectServiceConnection> soundEffectServiceConnectionProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<SoundRepository> soundRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public MainActivityViewModel_AssistedFactory_Factory(
      Provider<Application> applicationProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<SoundEffectServiceConnection> soundEffectServiceConnectionProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.musicServiceConnectionProvider = musicServiceConnectionProvider;
    this.soundEffectServiceConnectionProvider = soundEffectServiceConnectionProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.soundRepositoryProvider = soundRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on every call with no caching, so two calls yield two distinct
   * objects that share the same providers.
   */
  @Override
  public MainActivityViewModel_AssistedFactory get() {
    return newInstance(applicationProvider, musicServiceConnectionProvider, soundEffectServiceConnectionProvider, programRepositoryProvider, soundRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Static equivalent of the public constructor, taking the providers in the same order.
   */
  public static MainActivityViewModel_AssistedFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<SoundEffectServiceConnection> soundEffectServiceConnectionProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MainActivityViewModel_AssistedFactory_Factory(applicationProvider, musicServiceConnectionProvider, soundEffectServiceConnectionProvider, programRepositoryProvider, soundRepositoryProvider, settingRepositoryProvider);
  }

  /**
   * Public and static, so code outside this package can reach the assisted factory's
   * package-private constructor. It forwards the provider objects unchanged and in the order that
   * constructor declares them; swapping two of the same type would compile but miswire the view
   * model.
   */
  public static MainActivityViewModel_AssistedFactory newInstance(
      Provider<Application> applicationProvider,
      Provider<MusicServiceConnection> musicServiceConnectionProvider,
      Provider<SoundEffectServiceConnection> soundEffectServiceConnectionProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<SoundRepository> soundRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MainActivityViewModel_AssistedFactory(applicationProvider, musicServiceConnectionProvider, soundEffectServiceConnectionProvider, programRepositoryProvider, soundRepositoryProvider, settingRepositoryProvider);
  }
}
