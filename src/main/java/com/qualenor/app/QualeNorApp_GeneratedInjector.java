/*
 * Hilt entry point installed in SingletonComponent; its single method is how a QualeNorApp
 * instance gets its dependencies injected from that component.
 */
package com.qualenor.app;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface QualeNorApp_GeneratedInjector {
  /**
   * Injects QualeNorApp's dependencies from the application-wide SingletonComponent.
   */
  void injectQualeNorApp(QualeNorApp qualeNorApp);
}
