/*
 * Fills four fields of an existing ProgramService: the SettingRepository, ProgramDataRepository,
 * ColorMatrixRepository and CommandsParser. The constructor or create keeps the providers, which
 * are read only when injectMembers runs. That method pulls one value from each provider and passes
 * it to the matching static setter. The setters assign the service's fields directly, so those
 * fields need package visibility. Each setter can be used on its own to set a single dependency.
 */
package com.qualenor.app.services;

import com.qualenor.app.data.repositories.ColorMatrixRepository;
import com.qualenor.app.data.repositories.ProgramDataRepository;
import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.util.CommandsParser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramService_MembersInjector implements MembersInjector<ProgramService> {
  private final Provider<SettingRepository> settingRepositoryProvider;

  private final Provider<ProgramDataRepository> programDataRepositoryProvider;

  private final Provider<ColorMatrixRepository> colorMatrixRepositoryProvider;

  private final Provider<CommandsParser> commandsParserProvider;

  public ProgramService_MembersInjector(Provider<SettingRepository> settingRepositoryProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<ColorMatrixRepository> colorMatrixRepositoryProvider,
      Provider<CommandsParser> commandsParserProvider) {
    this.settingRepositoryProvider = settingRepositoryProvider;
    this.programDataRepositoryProvider = programDataRepositoryProvider;
    this.colorMatrixRepositoryProvider = colorMatrixRepositoryProvider;
    this.commandsParserProvider = commandsParserProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ProgramService> create(
      Provider<SettingRepository> settingRepositoryProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider,
      Provider<ColorMatrixRepository> colorMatrixRepositoryProvider,
      Provider<CommandsParser> commandsParserProvider) {
    return new ProgramService_MembersInjector(settingRepositoryProvider, programDataRepositoryProvider, colorMatrixRepositoryProvider, commandsParserProvider);
  }

  @Override
  public void injectMembers(ProgramService instance) {
    // Retrieval order is settings, program data, color matrix, then parser; if a provider throws,
    // the fields after it stay as they were.
    injectSettingRepository(instance, settingRepositoryProvider.get());
    injectProgramDataRepository(instance, programDataRepositoryProvider.get());
    injectColorMatrixRepository(instance, colorMatrixRepositoryProvider.get());
    injectCommandsParser(instance, commandsParserProvider.get());
  }

  public static void injectSettingRepository(ProgramService instance,
      SettingRepository settingRepository) {
    instance.settingRepository = settingRepository;
  }

  public static void injectProgramDataRepository(ProgramService instance,
      ProgramDataRepository programDataRepository) {
    instance.programDataRepository = programDataRepository;
  }

  public static void injectColorMatrixRepository(ProgramService instance,
      ColorMatrixRepository colorMatrixRepository) {
    instance.colorMatrixRepository = colorMatrixRepository;
  }

  public static void injectCommandsParser(ProgramService instance, CommandsParser commandsParser) {
    // Like the other setters, this one assigns without checks, so calling injectMembers twice
    // overwrites every field with whatever the providers return the second time.
    instance.commandsParser = commandsParser;
  }
}
