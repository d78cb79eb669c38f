package com.qualenor.app.ui.settings;

/**
 * Lets the component fill the injected members of a SettingsFragment instance.
 */
public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
