/*
 * Fills the four injectable fields of an existing MusicService: the data source factory, the
 * ExoPlayer, the ContentResolverMusicSource and the SettingRepository. The constructor and create
 * only store providers, and injectMembers later asks each provider for a value and hands it to the
 * matching static setter. The setters write the fields directly, so those fields must be visible
 * from this package. Each setter can also be called on its own to set one field without touching
 * the others.
 */
package com.qualenor.app.services;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.library.exoplayer.ContentResolverMusicSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicService_MembersInjector implements MembersInjector<MusicService> {
  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public MusicService_MembersInjector(
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.contentResolverMusicSourceProvider = contentResolverMusicSourceProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Returns the injector typed as MembersInjector so callers depend only on the interface.
   */
  public static MembersInjector<MusicService> create(
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<ContentResolverMusicSource> contentResolverMusicSourceProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new MusicService_MembersInjector(dataSourceFactoryProvider, exoPlayerProvider, contentResolverMusicSourceProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(MusicService instance) {
    // Each provider is queried once per injectMembers call, in the order data source factory,
    // player, music source, settings; a provider that throws leaves the later fields unset.
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectContentResolverMusicSource(instance, contentResolverMusicSourceProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  public static void injectDataSourceFactory(MusicService instance,
      DefaultDataSourceFactory dataSourceFactory) {
    // Plain field write with no null check, so a null from the provider is stored as is.
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectExoPlayer(MusicService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectContentResolverMusicSource(MusicService instance,
      ContentResolverMusicSource contentResolverMusicSource) {
    instance.contentResolverMusicSource = contentResolverMusicSource;
  }

  public static void injectSettingRepository(MusicService instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}
