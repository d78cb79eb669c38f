/*
 * Room database over five entity tables, handed out as one process-wide instance. getDatabase
 * builds it lazily on the first call. If the on-device file does not exist yet, Room copies it
 * from a prepackaged asset. DAOs come from that instance, and field types Room cannot store
 * directly go through FrequencyTypeConverters.
 */
package com.qualenor.app.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.qualenor.app.data.dao.ColorMatrixDao
import com.qualenor.app.data.dao.FrequencyDao
import com.qualenor.app.data.dao.ProgramDao
import com.qualenor.app.data.dao.ProgramDataDao
import com.qualenor.app.data.dao.SoundDao
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.data.model.Frequency
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.ProgramData
import com.qualenor.app.data.model.Sound
import com.qualenor.app.util.ioThread

@Database(
    entities = [Program::class, Sound::class, ProgramData::class, ColorMatrix::class, Frequency::class],
    version = 1, exportSchema = false
)
@TypeConverters(FrequencyTypeConverters::class)
abstract class QualenorDatabase : RoomDatabase() {

    abstract fun programDao(): ProgramDao
    abstract fun soundDao(): SoundDao
    abstract fun programDataDao(): ProgramDataDao
    abstract fun colorMatrixDao(): ColorMatrixDao
    abstract fun frequencyDao(): FrequencyDao

    companion object {
        /**
         * Volatile, so a write by the building thread is seen by threads that read INSTANCE
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: QualenorDatabase? = null

        fun getDatabase(context: Context): QualenorDatabase {
            // Double-checked locking: the unlocked read serves the common case, and the second
            // check inside the lock stops two racing callers from each building a database.
            return INSTANCE ?: synchronized(this) {
                // The application context keeps the long-lived instance from holding on to an
                // Activity context.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    QualenorDatabase::class.java,
                    DATABASE_NAME,
                ).createFromAsset("database/qualeNor_en.db").build()
                    .also { INSTANCE = it }
            }
        }

        private fun seedDatabaseCallback(context: Context) = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                ioThread {
                    DatabaseSeeder().seed(getDatabase(context), context)
                }
            }
        }

        private const val DATABASE_NAME = "qualenor_database"
    }
}
