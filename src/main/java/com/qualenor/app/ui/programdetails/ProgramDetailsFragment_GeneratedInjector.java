/*
 * Declares one method taking a ProgramDetailsFragment, for a dependency component to implement and
 * inject it.
 */
package com.qualenor.app.ui.programdetails;

public interface ProgramDetailsFragment_GeneratedInjector {
  void injectProgramDetailsFragment(ProgramDetailsFragment programDetailsFragment);
}
