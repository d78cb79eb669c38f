/*
 * Supplies a ProgramRepository from the database through AppModule. get() resolves the database
 * and calls the static method, which throws NullPointerException when the module returns null.
 * This repository is one of the four inputs of the autopilot program factory.
 */
package com.qualenor.app.di;

import com.qualenor.app.data.QualenorDatabase;
import com.qualenor.app.data.repositories.ProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProgramRepositoryFactory implements Factory<ProgramRepository> {
  private final Provider<QualenorDatabase> qualenorDatabaseProvider;

  public AppModule_ProvideProgramRepositoryFactory(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    this.qualenorDatabaseProvider = qualenorDatabaseProvider;
  }

  @Override
  public ProgramRepository get() {
    return provideProgramRepository(qualenorDatabaseProvider.get());
  }

  public static AppModule_ProvideProgramRepositoryFactory create(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    return new AppModule_ProvideProgramRepositoryFactory(qualenorDatabaseProvider);
  }

  public static ProgramRepository provideProgramRepository(QualenorDatabase qualenorDatabase) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProgramRepository(qualenorDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
