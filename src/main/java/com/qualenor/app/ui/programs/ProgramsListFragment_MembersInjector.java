/*
 * Fills the autopilotProgram and graphDataGenerator fields of a ProgramsListFragment from two
 * stored Providers. injectMembers takes one value from each Provider and hands it to a matching
 * static setter, and those setters can also be called directly with ready values. Because the
 * setters assign the fields directly from this package, those fields cannot be private.
 */
package com.qualenor.app.ui.programs;

import com.qualenor.app.util.AutopilotProgram;
import com.qualenor.app.util.GraphDataGenerator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramsListFragment_MembersInjector implements MembersInjector<ProgramsListFragment> {
  private final Provider<AutopilotProgram> autopilotProgramProvider;

  private final Provider<GraphDataGenerator> graphDataGeneratorProvider;

  public ProgramsListFragment_MembersInjector(Provider<AutopilotProgram> autopilotProgramProvider,
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    this.autopilotProgramProvider = autopilotProgramProvider;
    this.graphDataGeneratorProvider = graphDataGeneratorProvider;
  }

  public static MembersInjector<ProgramsListFragment> create(
      Provider<AutopilotProgram> autopilotProgramProvider,
      Provider<GraphDataGenerator> graphDataGeneratorProvider) {
    return new ProgramsListFragment_MembersInjector(autopilotProgramProvider, graphDataGeneratorProvider);
  }

  @Override
  public void injectMembers(ProgramsListFragment instance) {
    // The autopilotProgram field is set before graphDataGenerator, and each Provider's get runs
    // once per injectMembers call.
    injectAutopilotProgram(instance, autopilotProgramProvider.get());
    injectGraphDataGenerator(instance, graphDataGeneratorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so it overwrites whatever value the fragment
   * already held, including with null.
   */
  public static void injectAutopilotProgram(ProgramsListFragment instance,
      AutopilotProgram autopilotProgram) {
    instance.autopilotProgram = autopilotProgram;
  }

  public static void injectGraphDataGenerator(ProgramsListFragment instance,
      GraphDataGenerator graphDataGenerator) {
    instance.graphDataGenerator = graphDataGenerator;
  }
}
