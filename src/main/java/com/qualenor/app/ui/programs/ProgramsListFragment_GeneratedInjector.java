/*
 * Declares one method taking a ProgramsListFragment, for a dependency component to implement and
 * inject it.
 */
package com.qualenor.app.ui.programs;

public interface ProgramsListFragment_GeneratedInjector {
  void injectProgramsListFragment(ProgramsListFragment programsListFragment);
}
