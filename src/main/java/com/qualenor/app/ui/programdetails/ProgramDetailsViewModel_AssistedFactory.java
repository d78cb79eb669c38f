/*
 * Builds a ProgramDetailsViewModel on each create call, fetching its GraphDataGenerator from the
 * injected Provider at that moment rather than when this factory is constructed.
 */
package com.qualenor.app.ui.programdetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.util.GraphDataGenerator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class ProgramDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<ProgramDetailsViewModel> {
  /**
   * Held as a Provider so the generator is resolved only inside create; whether repeated calls
   * share one instance depends on how GraphDataGenerator is bound.
   */
  private final Provider<GraphDataGenerator> graphDataGenerator;

  @Inject
  ProgramDetailsViewModel_AssistedFactory(Provider<GraphDataGenerator> graphDataGenerator) {
    this.graphDataGenerator = graphDataGenerator;
  }

  @Override
  public ProgramDetailsViewModel create(SavedStateHandle handle) {
    return new ProgramDetailsViewModel(graphDataGenerator.get());
  }
}
