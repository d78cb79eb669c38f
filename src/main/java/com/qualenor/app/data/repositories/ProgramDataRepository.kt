/*
 * Forwards program data inserts, lookups and deletes to ProgramDataDao. All rows are exposed as
 * LiveData, and lookups and deletes key on a program id.
 */
package com.qualenor.app.data.repositories

import androidx.lifecycle.LiveData
import com.qualenor.app.data.dao.ProgramDataDao
import com.qualenor.app.data.model.ProgramData

class ProgramDataRepository (private val programDataDao: ProgramDataDao){

    val allProgramData: LiveData<List<ProgramData>> = programDataDao.readAll()

    /**
     * The whole list goes to the DAO in one call.
     */
    suspend fun addProgramData(data: List<ProgramData>)
    {
        programDataDao.addData(data)
    }

    suspend fun getProgramData(programId: Int): List<ProgramData>
    {
        return programDataDao.getProgramData(programId)
    }

    suspend fun delete(programId: Int)
    {
        programDataDao.deleteProgramData(programId)
    }
}
