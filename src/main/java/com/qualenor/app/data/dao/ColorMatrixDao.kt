/*
 * Room access to color_matrix_table: a one-shot lookup by id, an observable list of all rows, an
 * insert that skips existing ids, and an update.
 */
package com.qualenor.app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.qualenor.app.data.model.ColorMatrix

@Dao
interface ColorMatrixDao {
    /**
     * Blocking query with no suspend or observable wrapper, so callers must be off the main
     * thread.
     */
    @Query("SELECT * FROM color_matrix_table WHERE id = :colorMatrixId")
    fun getColorMatrix(colorMatrixId: Int): ColorMatrix

    @Query("SELECT * FROM color_matrix_table")
    fun readAll(): LiveData<List<ColorMatrix>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addColor(colorMatrix: ColorMatrix)

    @Update()
    suspend fun updateColor(colorMatrix: ColorMatrix)

}
