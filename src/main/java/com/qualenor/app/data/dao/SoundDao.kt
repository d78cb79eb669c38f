/*
 * Room access to sound_table: a lookup by id, an observable list, and bulk or single inserts that
 * skip existing ids.
 */
package com.qualenor.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualenor.app.data.model.Sound

@Dao
interface SoundDao {
    @Query("SELECT * FROM sound_table WHERE id =:soundId")
    fun getSound(soundId: Int): Sound

    @Query("SELECT * FROM sound_table")
    fun readAll(): LiveData<List<Sound>>

    /**
     * Non-suspend and blocking; DatabaseSeeder calls it directly, so it must run off the main
     * thread.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addSounds(sounds: List<Sound>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSound(sound: Sound)

}
