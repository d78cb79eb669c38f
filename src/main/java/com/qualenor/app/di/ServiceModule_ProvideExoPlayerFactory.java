/*
 * Dagger factory for ServiceModule.provideExoPlayer. On each call, get() resolves the Context
 * provider and then the AudioAttributes provider, and hands both to the static provideExoPlayer.
 * That method delegates to the module object and throws on a null player. This class builds a new
 * player on every get(). The @ServiceScoped reuse declared in ServiceModule comes from whatever
 * wraps this factory.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SimpleExoPlayer built from a Context and the audio attributes binding, so that
 * binding must be available too.
 */
public final class ServiceModule_ProvideExoPlayerFactory implements Factory<SimpleExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<AudioAttributes> audioAttributesProvider;

  public ServiceModule_ProvideExoPlayerFactory(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    this.contextProvider = contextProvider;
    this.audioAttributesProvider = audioAttributesProvider;
  }

  @Override
  public SimpleExoPlayer get() {
    return provideExoPlayer(contextProvider.get(), audioAttributesProvider.get());
  }

  public static ServiceModule_ProvideExoPlayerFactory create(Provider<Context> contextProvider,
      Provider<AudioAttributes> audioAttributesProvider) {
    return new ServiceModule_ProvideExoPlayerFactory(contextProvider, audioAttributesProvider);
  }

  public static SimpleExoPlayer provideExoPlayer(Context context,
      AudioAttributes audioAttributes) {
    // ServiceModule is a Kotlin object, so its method is reached through the INSTANCE field.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideExoPlayer(context, audioAttributes), "Cannot return null from a non-@Nullable @Provides method");
  }
}
