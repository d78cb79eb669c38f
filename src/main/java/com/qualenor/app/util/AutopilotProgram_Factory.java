/*
 * Supplies AutopilotProgram instances through Dagger's Factory interface and holds one Provider
 * for each of the four constructor dependencies. Each get call pulls a value from every provider
 * and hands them to newInstance, which calls the constructor. The static create method builds the
 * factory from the providers.
 */
package com.qualenor.app.util;

import com.qualenor.app.data.repositories.ProgramDataRepository;
import com.qualenor.app.data.repositories.ProgramRepository;
import com.qualenor.app.data.repositories.SettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutopilotProgram_Factory implements Factory<AutopilotProgram> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched again on every
   * get call rather than once at construction.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ProgramDataRepository> programDataRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<CommandsParser> commandsParserProvider;

  public AutopilotProgram_Factory(Provider<ProgramRepository> programRepositoryProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<CommandsParser> commandsParserProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.programDataRepositoryProvider = programDataRepositoryProvider;
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.commandsParserProvider = commandsParserProvider;
  }

  @Override
  public AutopilotProgram get() {
    // Arguments are fetched in constructor order: program repository, program data repository,
    // setting repository, then parser.
    return newInstance(programRepositoryProvider.get(), programDataRepositoryProvider.get(), settingRepositoryProvider.get(), commandsParserProvider.get());
  }

  public static AutopilotProgram_Factory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<CommandsParser> commandsParserProvider) {
    return new AutopilotProgram_Factory(programRepositoryProvider, programDataRepositoryProvider, settingRepositoryProvider, commandsParserProvider);
  }

  /**
   * Builds an AutopilotProgram from dependencies that are already resolved, with no providers
   * involved.
   */
  public static AutopilotProgram newInstance(ProgramRepository programRepository,
      ProgramDataRepository programDataRepository, SettingRepository settingRepository,
      CommandsParser commandsParser) {
    return new AutopilotProgram(programRepository, programDataRepository, settingRepository, commandsParser);
  }
}
