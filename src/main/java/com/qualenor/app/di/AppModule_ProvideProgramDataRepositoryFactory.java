/*
 * Supplies a ProgramDataRepository built from the database. get() resolves the database provider,
 * and the static method passes the database to AppModule, turning a null result into a
 * NullPointerException. The same repository type feeds the autopilot program and graph data
 * generator factories.
 */
package com.qualenor.app.di;

import com.qualenor.app.data.QualenorDatabase;
import com.qualenor.app.data.repositories.ProgramDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProgramDataRepositoryFactory implements Factory<ProgramDataRepository> {
  private final Provider<QualenorDatabase> qualenorDatabaseProvider;

  public AppModule_ProvideProgramDataRepositoryFactory(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    this.qualenorDatabaseProvider = qualenorDatabaseProvider;
  }

  @Override
  public ProgramDataRepository get() {
    return provideProgramDataRepository(qualenorDatabaseProvider.get());
  }

  public static AppModule_ProvideProgramDataRepositoryFactory create(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    return new AppModule_ProvideProgramDataRepositoryFactory(qualenorDatabaseProvider);
  }

  public static ProgramDataRepository provideProgramDataRepository(
      QualenorDatabase qualenorDatabase) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideProgramDataRepository(qualenorDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
