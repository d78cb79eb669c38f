/*
 * A Dagger factory that builds SettingRepository from two providers, one for a Context and one for
 * a CommandsParser. Each call to get asks both providers for a value and passes them to
 * newInstance, which calls the constructor directly.
 */
package com.qualenor.app.data.repositories;

import android.content.Context;

import com.qualenor.app.util.CommandsParser;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingRepository_Factory implements Factory<SettingRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CommandsParser> commandsParserProvider;

  public SettingRepository_Factory(Provider<Context> contextProvider,
      Provider<CommandsParser> commandsParserProvider) {
    this.contextProvider = contextProvider;
    this.commandsParserProvider = commandsParserProvider;
  }

  @Override
  public SettingRepository get() {
    // The providers are read in constructor argument order, and a new repository is built on every
    // call.
    return newInstance(contextProvider.get(), commandsParserProvider.get());
  }

  public static SettingRepository_Factory create(Provider<Context> contextProvider,
      Provider<CommandsParser> commandsParserProvider) {
    return new SettingRepository_Factory(contextProvider, commandsParserProvider);
  }

  // Builds the repository directly from values that are already resolved, without going through
  // any provider.
  public static SettingRepository newInstance(Context context, CommandsParser commandsParser) {
    return new SettingRepository(context, commandsParser);
  }
}
