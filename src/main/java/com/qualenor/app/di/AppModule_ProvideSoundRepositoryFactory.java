/*
 * Supplies a SoundRepository built from the database. get() resolves the database provider, and
 * the static method passes the database to AppModule; a null result makes checkNotNull throw
 * NullPointerException.
 */
package com.qualenor.app.di;

import com.qualenor.app.data.QualenorDatabase;
import com.qualenor.app.data.repositories.SoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSoundRepositoryFactory implements Factory<SoundRepository> {
  private final Provider<QualenorDatabase> qualenorDatabaseProvider;

  public AppModule_ProvideSoundRepositoryFactory(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    this.qualenorDatabaseProvider = qualenorDatabaseProvider;
  }

  @Override
  public SoundRepository get() {
    // Nothing is cached here, so each call goes through the module again.
    return provideSoundRepository(qualenorDatabaseProvider.get());
  }

  public static AppModule_ProvideSoundRepositoryFactory create(
      Provider<QualenorDatabase> qualenorDatabaseProvider) {
    return new AppModule_ProvideSoundRepositoryFactory(qualenorDatabaseProvider);
  }

  public static SoundRepository provideSoundRepository(QualenorDatabase qualenorDatabase) {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideSoundRepository(qualenorDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
