/*
 * Room access to program_data_table, whose rows are grouped by program_id: read all rows, read or
 * delete one program's rows, and batch insert.
 */
package com.qualenor.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualenor.app.data.model.ProgramData

@Dao
interface ProgramDataDao {

    @Query("SELECT * FROM program_data_table")
    fun readAll(): LiveData<List<ProgramData>>

    @Query("SELECT * FROM program_data_table WHERE  program_id = :programId")
    suspend fun getProgramData(programId: Int): List<ProgramData>

    /**
     * REPLACE deletes any row with a clashing key and inserts the new one, so resaved rows
     * overwrite the old ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addData(data: List<ProgramData>)

    @Query("DELETE FROM program_data_table WHERE  program_id = :programId")
    suspend fun deleteProgramData(programId: Int)
}
