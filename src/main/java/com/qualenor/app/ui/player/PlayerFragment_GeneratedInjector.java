/*
 * Declares one method taking a PlayerFragment, for a dependency component to implement and inject
 * it.
 */
package com.qualenor.app.ui.player;

public interface PlayerFragment_GeneratedInjector {
  void injectPlayerFragment(PlayerFragment playerFragment);
}
