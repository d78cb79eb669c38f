/*
 * Fills AutoPilotFragment's autopilotProgram field from a stored provider. injectMembers resolves
 * that provider and hands the value to the static setter, which writes the field directly.
 */
package com.qualenor.app.ui.autopilot;

import com.qualenor.app.util.AutopilotProgram;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoPilotFragment_MembersInjector implements MembersInjector<AutoPilotFragment> {
  private final Provider<AutopilotProgram> autopilotProgramProvider;

  public AutoPilotFragment_MembersInjector(Provider<AutopilotProgram> autopilotProgramProvider) {
    this.autopilotProgramProvider = autopilotProgramProvider;
  }

  public static MembersInjector<AutoPilotFragment> create(
      Provider<AutopilotProgram> autopilotProgramProvider) {
    return new AutoPilotFragment_MembersInjector(autopilotProgramProvider);
  }

  /**
   * The provider is called on each injection, so every fragment instance gets whatever the
   * provider yields at that time.
   */
  @Override
  public void injectMembers(AutoPilotFragment instance) {
    injectAutopilotProgram(instance, autopilotProgramProvider.get());
  }

  /**
   * Public and static, so a caller that already holds an AutopilotProgram can set the field
   * without a provider; this needs the field to be accessible from this package.
   */
  public static void injectAutopilotProgram(AutoPilotFragment instance,
      AutopilotProgram autopilotProgram) {
    instance.autopilotProgram = autopilotProgram;
  }
}
