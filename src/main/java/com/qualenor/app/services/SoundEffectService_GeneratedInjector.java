package com.qualenor.app.services;

/**
 * Declares the hook through which SoundEffectService receives its injected fields.
 */
public interface SoundEffectService_GeneratedInjector {
  void injectSoundEffectService(SoundEffectService soundEffectService);
}
