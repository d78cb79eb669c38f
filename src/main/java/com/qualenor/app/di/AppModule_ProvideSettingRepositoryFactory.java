/*
 * Supplies a SettingRepository that needs a Context and a CommandsParser. get() resolves the
 * context first, then the parser, and passes both through the static method to AppModule, which
 * throws NullPointerException if the module returns null. The resulting repository is in turn an
 * input to the autopilot program factory.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.data.repositories.SettingRepository;
import com.qualenor.app.util.CommandsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CommandsParser> commandsParserProvider;

  public AppModule_ProvideSettingRepositoryFactory(Provider<Context> contextProvider,
      Provider<CommandsParser> commandsParserProvider) {
    this.contextProvider = contextProvider;
    this.commandsParserProvider = commandsParserProvider;
  }

  @Override
  public SettingRepository get() {
    return provideSettingRepository(contextProvider.get(), commandsParserProvider.get());
  }

  public static AppModule_ProvideSettingRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CommandsParser> commandsParserProvider) {
    return new AppModule_ProvideSettingRepositoryFactory(contextProvider, commandsParserProvider);
  }

  public static SettingRepository provideSettingRepository(Context context,
      CommandsParser commandsParser) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSettingRepository(context, commandsParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
