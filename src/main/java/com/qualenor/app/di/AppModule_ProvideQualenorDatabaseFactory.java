/*
 * Sits at the root of the database chain. The color matrix, program, program data and sound
 * repository factories each take a QualenorDatabase provider, and this factory builds that type
 * from a Context.
 */
package com.qualenor.app.di;

import android.content.Context;

import com.qualenor.app.data.QualenorDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies QualenorDatabase from a Context and calls the module method on every get().
 */
public final class AppModule_ProvideQualenorDatabaseFactory implements Factory<QualenorDatabase> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideQualenorDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QualenorDatabase get() {
    return provideQualenorDatabase(contextProvider.get());
  }

  public static AppModule_ProvideQualenorDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideQualenorDatabaseFactory(contextProvider);
  }

  public static QualenorDatabase provideQualenorDatabase(Context context) {
    // A null database from the module fails here with NullPointerException instead of reaching
    // those repositories.
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideQualenorDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
