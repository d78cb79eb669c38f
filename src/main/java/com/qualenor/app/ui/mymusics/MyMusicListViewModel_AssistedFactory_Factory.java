/*
 * Supplies MyMusicListViewModel_AssistedFactory instances. Each get call passes the stored music
 * repository provider through newInstance unresolved.
 */
package com.qualenor.app.ui.mymusics;

import com.qualenor.app.data.repositories.MusicRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMusicListViewModel_AssistedFactory_Factory implements Factory<MyMusicListViewModel_AssistedFactory> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public MyMusicListViewModel_AssistedFactory_Factory(
      Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  /**
   * Returns a new assisted factory on every call; there is no caching.
   */
  @Override
  public MyMusicListViewModel_AssistedFactory get() {
    return newInstance(musicRepositoryProvider);
  }

  public static MyMusicListViewModel_AssistedFactory_Factory create(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new MyMusicListViewModel_AssistedFactory_Factory(musicRepositoryProvider);
  }

  /**
   * Public static route to the assisted factory's package-private constructor, passing the
   * provider on as given.
   */
  public static MyMusicListViewModel_AssistedFactory newInstance(
      Provider<MusicRepository> musicRepositoryProvider) {
    return new MyMusicListViewModel_AssistedFactory(musicRepositoryProvider);
  }
}
