/*
 * Supplies a CommandsParser from a Context. get() resolves the context provider and passes the
 * context to the static method, which calls AppModule and throws NullPointerException on a null
 * result. The same parser type is an input to the setting repository and autopilot program
 * factories.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.util.CommandsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCommandsParserFactory implements Factory<CommandsParser> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideCommandsParserFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommandsParser get() {
    return provideCommandsParser(contextProvider.get());
  }

  public static AppModule_ProvideCommandsParserFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideCommandsParserFactory(contextProvider);
  }

  public static CommandsParser provideCommandsParser(Context context) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideCommandsParser(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
