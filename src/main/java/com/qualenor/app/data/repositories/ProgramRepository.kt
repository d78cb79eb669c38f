/*
 * Forwards program reads and writes to ProgramDao. All programs are offered both as observable
 * LiveData and as a plain list, and auto-pilot programs as a Flow.
 */
package com.qualenor.app.data.repositories

import androidx.lifecycle.LiveData
import com.qualenor.app.data.dao.ProgramDao
import com.qualenor.app.data.model.Program
import kotlinx.coroutines.flow.Flow

class ProgramRepository (private val programDao: ProgramDao){

    /**
     * Returns a single list rather than an observable stream. It is not a suspend function, so it
     * runs on the caller's thread.
     */
    fun getPrograms(): List<Program> {
        return programDao.getAll()
    }

    val allPrograms: LiveData<List<Program>> = programDao.readAll()

    val autoPilotPrograms: Flow<List<Program>> = programDao.getAutoPilotPrograms()

    suspend fun addProgram(program: Program)
    {
        programDao.addProgram(program)
    }

    /**
     * Also not a suspend function, unlike the add, update and delete calls.
     */
    fun getProgram(programId: Int): Program
    {
        return programDao.getProgram(programId)
    }

    suspend fun updateProgram(program: Program)
    {
        programDao.updateProgram(program)
    }

    suspend fun deleteProgramById(programId: Int) {
        programDao.deleteProgramById(programId)
    }
}
