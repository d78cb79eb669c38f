/*
 * Dagger factory for SoundEffectsSource: the constructor and create only keep the SoundRepository
 * provider, and each get call fetches a repository from it and builds a fresh source through
 * newInstance.
 */
package com.qualenor.app.library.exoplayer.soundeffects;

import com.qualenor.app.data.repositories.SoundRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundEffectsSource_Factory implements Factory<SoundEffectsSource> {
  private final Provider<SoundRepository> soundRepositoryProvider;

  public SoundEffectsSource_Factory(Provider<SoundRepository> soundRepositoryProvider) {
    this.soundRepositoryProvider = soundRepositoryProvider;
  }

  @Override
  public SoundEffectsSource get() {
    return newInstance(soundRepositoryProvider.get());
  }

  public static SoundEffectsSource_Factory create(
      Provider<SoundRepository> soundRepositoryProvider) {
    return new SoundEffectsSource_Factory(soundRepositoryProvider);
  }

  /**
   * Builds directly from a repository, for callers that already hold one and need no provider.
   */
  public static SoundEffectsSource newInstance(SoundRepository soundRepository) {
    return new SoundEffectsSource(soundRepository);
  }
}
