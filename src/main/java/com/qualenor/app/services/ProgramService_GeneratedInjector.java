package com.qualenor.app.services;

/**
 * Declares the hook through which ProgramService receives its injected fields from Dagger.
 */
public interface ProgramService_GeneratedInjector {
  void injectProgramService(ProgramService programService);
}
