/*
 * Supplies MusicService's injected fields. onCreate calls inject, which casts this object to
 * MusicService and hands it to the injector of the component held by a lazily built
 * ServiceComponentManager; only then does the media browser service's own onCreate run. The order
 * matters because MusicService.onCreate reads exoPlayer and settingRepository right after its
 * super call.
 */
package com.qualenor.app.services;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of MusicService. The service is injected from a service component under the
 * application component before super.onCreate runs.
 */
public abstract class Hilt_MusicService extends MediaBrowserServiceCompat implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_MusicService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  /**
   * The volatile field and a second null check under the lock mean concurrent first calls still
   * build only one manager, and later calls skip locking.
   */
  protected final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((MusicService_GeneratedInjector) generatedComponent()).injectMusicService(UnsafeCasts.<MusicService>unsafeCast(this));
  }
}
