/*
 * Declares the one method through which AutoPilotFragment receives its injected members.
 */
package com.qualenor.app.ui.autopilot;

public interface AutoPilotFragment_GeneratedInjector {
  void injectAutoPilotFragment(AutoPilotFragment autoPilotFragment);
}
