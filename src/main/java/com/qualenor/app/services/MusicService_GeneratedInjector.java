package com.qualenor.app.services;

/**
 * Declares the single entry point through which MusicService receives its injected fields.
 */
public interface MusicService_GeneratedInjector {
  void injectMusicService(MusicService musicService);
}
