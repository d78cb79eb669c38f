/*
 * Dagger factory that builds a ContentResolverMusicSource from a MusicRepository and a
 * SettingRepository. The constructor and create only store the two providers. Each get call pulls
 * one value from each provider at that moment and passes both to newInstance, so every call
 * constructs a new source object.
 */
package com.qualenor.app.library.exoplayer;

import com.qualenor.app.data.repositories.MusicRepository;
import com.qualenor.app.data.repositories.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentResolverMusicSource_Factory implements Factory<ContentResolverMusicSource> {
  private final Provider<MusicRepository> musicDatabaseProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public ContentResolverMusicSource_Factory(Provider<MusicRepository> musicDatabaseProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.musicDatabaseProvider = musicDatabaseProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  @Override
  public ContentResolverMusicSource get() {
    // Providers are read in constructor-parameter order, music repository first, then settings.
    return newInstance(musicDatabaseProvider.get(), settingRepositoryProvider.get());
  }

  public static ContentResolverMusicSource_Factory create(
      Provider<MusicRepository> musicDatabaseProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new ContentResolverMusicSource_Factory(musicDatabaseProvider, settingRepositoryProvider);
  }

  public static ContentResolverMusicSource newInstance(MusicRepository musicDatabase,
      SettingRepository settingRepository) {
    return new ContentResolverMusicSource(musicDatabase, settingRepository);
  }
}
