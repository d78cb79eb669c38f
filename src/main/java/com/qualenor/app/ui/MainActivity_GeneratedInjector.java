/*
 * Declares the one method through which MainActivity receives its injected members.
 */
package com.qualenor.app.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
