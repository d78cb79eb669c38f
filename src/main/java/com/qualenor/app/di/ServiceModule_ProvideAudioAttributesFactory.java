package com.qualenor.app.di;

import com.google.android.exoplayer2.audio.AudioAttributes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the players' AudioAttributes. It needs no dependencies, so one shared factory
 * instance serves every caller of create().
 */
public final class ServiceModule_ProvideAudioAttributesFactory implements Factory<AudioAttributes> {
  @Override
  public AudioAttributes get() {
    return provideAudioAttributes();
  }

  public static ServiceModule_ProvideAudioAttributesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioAttributes provideAudioAttributes() {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideAudioAttributes(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ServiceModule_ProvideAudioAttributesFactory INSTANCE = new ServiceModule_ProvideAudioAttributesFactory();
  }
}
