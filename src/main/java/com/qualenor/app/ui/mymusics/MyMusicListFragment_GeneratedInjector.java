/*
 * Declares the one method through which MyMusicListFragment receives its injected members.
 */
package com.qualenor.app.ui.mymusics;

public interface MyMusicListFragment_GeneratedInjector {
  void injectMyMusicListFragment(MyMusicListFragment myMusicListFragment);
}
