/*
 * Dagger Factory for ProgramDetailsViewModel_AssistedFactory that keeps one GraphDataGenerator
 * Provider. The static create builds this Factory, get delegates to the static newInstance, and
 * newInstance constructs the assisted factory around that Provider.
 */
package com.qualenor.app.ui.programdetails;

import com.qualenor.app.util.GraphDataGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramDetailsViewModel_AssistedFactory_Factory implements Factory<ProgramDetailsViewModel_AssistedFactory> {
  private final Provider<GraphDataGenerator> graphDataGeneratorProvider;

  public ProgramDetailsViewModel_AssistedFactory_Factory(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    this.graphDataGeneratorProvider = graphDataGeneratorProvider;
  }

  @Override
  public ProgramDetailsViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory, and all of them share the stored Provider instead
    // of resolving a generator here.
    return newInstance(graphDataGeneratorProvider);
  }

  public static ProgramDetailsViewModel_AssistedFactory_Factory create(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new ProgramDetailsViewModel_AssistedFactory_Factory(graphDataGeneratorProvider);
  }

  /**
   * Static, so code that already holds a Provider can build the assisted factory without creating
   * this Factory first.
   */
  public static ProgramDetailsViewModel_AssistedFactory newInstance(
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new ProgramDetailsViewModel_AssistedFactory(graphDataGeneratorProvider);
  }
}
