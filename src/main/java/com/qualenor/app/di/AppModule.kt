/*
 * Hilt bindings for the whole application, each a singleton built on first request from the
 * application Context or from other bindings here. The database feeds the DAO-backed repositories.
 * CommandsParser is shared by SettingRepository and AutopilotProgram, and ProgramDataRepository by
 * GraphDataGenerator and AutopilotProgram, so each pair works on the same instance.
 */
package com.qualenor.app.di

import android.content.Context
import com.qualenor.app.data.QualenorDatabase
import com.qualenor.app.data.repositories.ColorMatrixRepository
import com.qualenor.app.data.repositories.MusicRepository
import com.qualenor.app.data.repositories.ProgramDataRepository
import com.qualenor.app.data.repositories.ProgramRepository
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.data.repositories.SoundRepository
import com.qualenor.app.data.repositories.SubscribeRepository
import com.qualenor.app.library.exoplayer.MusicServiceConnection
import com.qualenor.app.library.exoplayer.soundeffects.SoundEffectServiceConnection
import com.qualenor.app.util.AutopilotProgram
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.GraphDataGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * As an object, its providers are called on its single instance rather than on a created module.
 */
@Module
@InstallIn(ApplicationComponent::class)
object AppModule {

    // The same instance GlassesIgateService opens, so the app holds one database.
    @Singleton
    @Provides
    fun provideQualenorDatabase(@ApplicationContext context: Context): QualenorDatabase =
        QualenorDatabase.getDatabase(context)

    @Singleton
    @Provides
    fun provideColorMatrixRepository(db: QualenorDatabase) = ColorMatrixRepository(db.colorMatrixDao())

    @Singleton
    @Provides
    fun provideCommandsParser(@ApplicationContext context: Context) = CommandsParser(context)

    /**
     * Declared parameters resolve through the graph, so this receives the singleton CommandsParser
     * rather than a new one.
     */
    @Singleton
    @Provides
    fun provideSettingRepository(@ApplicationContext context: Context, commandsParser: CommandsParser) =
        SettingRepository(context, commandsParser)

    /**
     * Because this is a singleton, every injection point shares one connection and its state.
     */
    @Singleton
    @Provides
    fun provideMusicServiceConnection(@ApplicationContext context: Context) = MusicServiceConnection(context)

    @Singleton
    @Provides
    fun provideSoundEffectServiceConnection(@ApplicationContext context: Context) =
        SoundEffectServiceConnection(context)

    @Singleton
    @Provides
    fun provideProgramRepository(db: QualenorDatabase) = ProgramRepository(db.programDao())

    @Singleton
    @Provides
    fun provideSoundRepository(db: QualenorDatabase) = SoundRepository(db.soundDao())

    @Singleton
    @Provides
    fun provideMusicRepository(@ApplicationContext context: Context) = MusicRepository(context)

    @Singleton
    @Provides
    fun provideProgramDataRepository(db: QualenorDatabase) = ProgramDataRepository(db.programDataDao())

    /**
     * The generator receives the same ProgramDataRepository that AutopilotProgram uses.
     */
    @Singleton
    @Provides
    fun provideGraphDataGenerator(@ApplicationContext context: Context, programDataRepository: ProgramDataRepository) =
        GraphDataGenerator(context, programDataRepository)

    @Singleton
    @Provides
    fun provideSubscribeRepository(@ApplicationContext context: Context) = SubscribeRepository(context)

    /**
     * Hilt first creates any of the two repositories, the settings and the parser that do not
     * exist yet, then builds this from them.
     */
    @Singleton
    @Provides
    fun provideAutopilotProgram(
        programRepository: ProgramRepository,
        programDataRepository: ProgramDataRepository,
        settingRepository: SettingRepository,
        commandsParser: CommandsParser
    ) = AutopilotProgram(programRepository, programDataRepository, settingRepository, commandsParser)
}
