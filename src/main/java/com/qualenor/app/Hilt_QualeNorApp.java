package com.qualenor.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of QualeNorApp. It owns the application component, which is built on first use from
 * an ApplicationContextModule wrapping this application, and injects the application in onCreate.
 */
public abstract class Hilt_QualeNorApp extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerQualeNorApp_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_QualeNorApp.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // QualeNorApp extends Hilt_QualeNorApp
    ((QualeNorApp_GeneratedInjector) generatedComponent()).injectQualeNorApp(UnsafeCasts.<QualeNorApp>unsafeCast(this));
    super.onCreate();
  }
}
