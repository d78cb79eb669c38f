/*
 * Declares one method taking a FloatingPlayerFragment, for a dependency component to implement and
 * inject it.
 */
package com.qualenor.app.ui.player;

public interface FloatingPlayerFragment_GeneratedInjector {
  void injectFloatingPlayerFragment(FloatingPlayerFragment floatingPlayerFragment);
}
