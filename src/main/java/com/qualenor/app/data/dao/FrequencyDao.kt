/*
 * Room access to frequency_table: a blocking read of every row and an insert that skips rows whose
 * id already exists.
 */
package com.qualenor.app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualenor.app.data.model.Frequency

@Dao
interface FrequencyDao {

    @Query("SELECT * FROM frequency_table")
    fun readAll(): List<Frequency>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addFrequency(frequency: Frequency)

}
