/*
 * Dagger Factory for PlayerViewModel_AssistedFactory that keeps one GraphDataGenerator Provider.
 * The static create builds this Factory, get delegates to the static newInstance, and newInstance
 * constructs the assisted factory around the stored Provider.
 */
package com.qualenor.app.ui.player;

import com.qualenor.app.util.GraphDataGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_AssistedFactory_Factory implements Factory<PlayerViewModel_AssistedFactory> {
  private final Provider<GraphDataGenerator> graphDataGeneratorProvider;

  public PlayerViewModel_AssistedFactory_Factory(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    this.graphDataGeneratorProvider = graphDataGeneratorProvider;
  }

  @Override
  public PlayerViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and all of them share the same Provider instead of
    // resolving a generator here.
    return newInstance(graphDataGeneratorProvider);
  }

  public static PlayerViewModel_AssistedFactory_Factory create(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new PlayerViewModel_AssistedFactory_Factory(graphDataGeneratorProvider);
  }

  /**
   * Static, so code that already holds a Provider can build the assisted factory without creating
   * this Factory first.
   */
  public static PlayerViewModel_AssistedFactory newInstance(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new PlayerViewModel_AssistedFactory(graphDataGeneratorProvider);
  }
}
