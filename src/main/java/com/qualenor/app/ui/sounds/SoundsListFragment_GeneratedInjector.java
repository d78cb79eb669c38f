/*
 * Declares one method taking a SoundsListFragment, for a dependency component to implement and
 * inject it.
 */
package com.qualenor.app.ui.sounds;

public interface SoundsListFragment_GeneratedInjector {
  void injectSoundsListFragment(SoundsListFragment soundsListFragment);
}
