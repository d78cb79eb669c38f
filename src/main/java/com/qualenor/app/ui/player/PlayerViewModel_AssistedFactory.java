/*
 * Builds a PlayerViewModel on each create call, fetching its GraphDataGenerator from the injected
 * Provider at that moment rather than when this factory is constructed.
 */
package com.qualenor.app.ui.player;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.qualenor.app.util.GraphDataGenerator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlayerViewModel_AssistedFactory implements ViewModelAssistedFactory<PlayerViewModel> {
  /**
   * Held as a Provider so the generator is resolved only inside create; whether repeated calls
   * share one instance depends on how GraphDataGenerator is bound.
   */
  private final Provider<GraphDataGenerator> graphDataGenerator;

  @Inject
  PlayerViewModel_AssistedFactory(Provider<GraphDataGenerator> graphDataGenerator) {
    this.graphDataGenerator = graphDataGenerator;
  }

  @Override
  public PlayerViewModel create(SavedStateHandle handle) {
    return new PlayerViewModel(graphDataGenerator.get());
  }
}
