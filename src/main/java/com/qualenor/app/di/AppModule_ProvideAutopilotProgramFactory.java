/*
 * Builds an AutopilotProgram from four dependencies: the program, program data and setting
 * repositories and a commands parser. get() asks each provider for its value in that order and
 * hands them to the static provide method. That method delegates to the AppModule singleton and
 * rejects a null result. No instance is kept here, so each get() calls the module again.
 */
package com.qualenor.app.di;

import com.qualenor.app.data.repositories.ProgramDataRepository;
import com.qualenor.app.data.repositories.ProgramRepository;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.util.AutopilotProgram;
import com.qualenor.app.util.CommandsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAutopilotProgramFactory implements Factory<AutopilotProgram> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ProgramDataRepository> programDataRepositoryProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<CommandsParser> commandsParserProvider;

  public AppModule_ProvideAutopilotProgramFactory(
      Provider<ProgramRepository> programRepositoryProvider,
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
    // Providers are resolved only when get() runs, not when the factory is built, so each call
    // receives whatever the providers hand out at that moment.
    return provideAutopilotProgram(programRepositoryProvider.get(), programDataRepositoryProvider.get(), settingRepositoryProvider.get(), commandsParserProvider.get());
  }

  public static AppModule_ProvideAutopilotProgramFactory create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<CommandsParser> commandsParserProvider) {
    return new AppModule_ProvideAutopilotProgramFactory(programRepositoryProvider, programDataRepositoryProvider, settingRepositoryProvider, commandsParserProvider);
  }

  public static AutopilotProgram provideAutopilotProgram(ProgramRepository programRepository,
      ProgramDataRepository programDataRepository, SettingRepository settingRepository,
      CommandsParser commandsParser) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideAutopilotProgram(programRepository, programDataRepository, settingRepository, commandsParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
