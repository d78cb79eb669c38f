/*
 * Supplies a GraphDataGenerator that needs both a Context and the program data repository. get()
 * resolves the context first, then the repository, and passes both through the static method to
 * AppModule. A null from the module becomes a NullPointerException rather than an injected null.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.data.repositories.ProgramDataRepository;
import com.qualenor.app.util.GraphDataGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGraphDataGeneratorFactory implements Factory<GraphDataGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<ProgramDataRepository> programDataRepositoryProvider;

  public AppModule_ProvideGraphDataGeneratorFactory(Provider<Context> contextProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.programDataRepositoryProvider = programDataRepositoryProvider;
  }

  @Override
  public GraphDataGenerator get() {
    // Each call resolves both providers again, so the generator receives whatever instances they
    // hand out at that moment.
    return provideGraphDataGenerator(contextProvider.get(), programDataRepositoryProvider.get());
  }

  public static AppModule_ProvideGraphDataGeneratorFactory create(
      Provider<Context> contextProvider,
      Provider<ProgramDataRepository> programDataRepositoryProvider) {
    return new AppModule_ProvideGraphDataGeneratorFactory(contextProvider, programDataRepositoryProvider);
  }

  public static GraphDataGenerator provideGraphDataGenerator(Context context,
      ProgramDataRepository programDataRepository) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideGraphDataGenerator(context, programDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
