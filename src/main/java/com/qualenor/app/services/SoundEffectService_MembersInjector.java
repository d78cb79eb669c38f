/*
 * Fills four fields of an existing SoundEffectService: the SoundEffectsSource, the ExoPlayer, the
 * data source factory and the SettingRepository. The constructor and create only hold providers,
 * and injectMembers reads one value from each and passes it to the static setter for that field.
 * The setters write the fields directly and can be called alone to set a single dependency. The
 * field set mirrors MusicService_MembersInjector with SoundEffectsSource in place of
 * ContentResolverMusicSource, but the injection order differs.
 */
package com.qualenor.app.services;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectsSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundEffectService_MembersInjector implements MembersInjector<SoundEffectService> {
  private final Provider<SoundEffectsSource> soundEffectsSourceProvider;

  private final Provider<SimpleExoPlayer> exoPlayerProvider;

  private final Provider<DefaultDataSourceFactory> dataSourceFactoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public SoundEffectService_MembersInjector(Provider<SoundEffectsSource> soundEffectsSourceProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    this.soundEffectsSourceProvider = soundEffectsSourceProvider;
    this.exoPlayerProvider = exoPlayerProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  /**
   * Static alternative to the constructor that hands back the injector as a MembersInjector.
   */
  public static MembersInjector<SoundEffectService> create(
      Provider<SoundEffectsSource> soundEffectsSourceProvider,
      Provider<SimpleExoPlayer> exoPlayerProvider,
      Provider<DefaultDataSourceFactory> dataSourceFactoryProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new SoundEffectService_MembersInjector(soundEffectsSourceProvider, exoPlayerProvider, dataSourceFactoryProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(SoundEffectService instance) {
    // Fetch order is source, player, data source factory, settings; a throwing provider stops
    // injection and leaves the later fields untouched.
    injectSoundEffectsSource(instance, soundEffectsSourceProvider.get());
    injectExoPlayer(instance, exoPlayerProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectSettingRepository(instance, settingRepositoryProvider.get());
  }

  public static void injectSoundEffectsSource(SoundEffectService instance,
      SoundEffectsSource soundEffectsSource) {
    // Stores the value as given, with no null check.
    instance.soundEffectsSource = soundEffectsSource;
  }

  public static void injectExoPlayer(SoundEffectService instance, SimpleExoPlayer exoPlayer) {
    instance.exoPlayer = exoPlayer;
  }

  public static void injectDataSourceFactory(SoundEffectService instance,
      DefaultDataSourceFactory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  public static void injectSettingRepository(SoundEffectService instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }
}
