/*
 * Room access to program_table in several shapes: blocking reads, a LiveData list, a Flow of
 * auto-pilot programs, bulk and single inserts, and update and delete by id.
 */
package com.qualenor.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualenor.app.data.model.Program
import kotlinx.coroutines.flow.Flow

@Dao
interface ProgramDao {
    @Query("SELECT * FROM program_table WHERE id =:programId")
    fun getProgram(programId: Int): Program

    @Query("SELECT * FROM program_table")
    fun getAll(): List<Program>

    @Query("SELECT * FROM program_table")
    fun readAll(): LiveData<List<Program>>

    /**
     * Room stores Boolean columns as 0 or 1, and the Flow emits again whenever program_table
     * changes.
     */
    @Query("SELECT * FROM program_table WHERE auto_pilot = 1")
    fun getAutoPilotPrograms(): Flow<List<Program>>

    /**
     * Non-suspend bulk insert called by DatabaseSeeder; rows with existing ids are left untouched.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addPrograms(programs: List<Program>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addProgram(program: Program)

    @Update()
    suspend fun updateProgram(program: Program)

    @Query("DELETE FROM program_table WHERE  id =:programId")
    suspend fun deleteProgramById(programId: Int)


}
