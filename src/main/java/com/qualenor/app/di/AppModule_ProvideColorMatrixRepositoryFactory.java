/*
 * Supplies a ColorMatrixRepository built from the database. get() takes the database from its
 * provider and passes it through the static method to AppModule, which throws if the module
 * returns null. Each get() builds through the module anew.
 */
package com.qualenor.app.di;

import com.qualenor.app.data.QualenorDatabase;
import com.qualenor.app.data.repositories.ColorMatrixRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideColorMatrixRepositoryFactory implements Factory<ColorMatrixRepository> {
  private final Provider<QualenorDatabase> qualenorDatabaseProvider;

  public AppModule_ProvideColorMatrixRepositoryFactory(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    this.qualenorDatabaseProvider = qualenorDatabaseProvider;
  }

  @Override
  public ColorMatrixRepository get() {
    return provideColorMatrixRepository(qualenorDatabaseProvider.get());
  }

  public static AppModule_ProvideColorMatrixRepositoryFactory create(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    return new AppModule_ProvideColorMatrixRepositoryFactory(qualenorDatabaseProvider);
  }

  public static ColorMatrixRepository provideColorMatrixRepository(
      QualenorDatabase qualenorDatabase) {
    // The static form lets a caller build the repository from a database it already holds, without
    // a provider.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideColorMatrixRepository(qualenorDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
