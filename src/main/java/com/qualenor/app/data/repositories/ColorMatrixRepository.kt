/*
 * Passes color matrix reads and writes straight to ColorMatrixDao. The full table is exposed as
 * LiveData for observers.
 */
package com.qualenor.app.data.repositories

import androidx.lifecycle.LiveData
import com.qualenor.app.data.dao.ColorMatrixDao
import com.qualenor.app.data.model.ColorMatrix

class ColorMatrixRepository (private val colorMatrixDao: ColorMatrixDao){

    val allColors: LiveData<List<ColorMatrix>> = colorMatrixDao.readAll()

    suspend fun addColor(colorMatrix: ColorMatrix)
    {
        colorMatrixDao.addColor(colorMatrix)
    }

    suspend fun updateColor(colorMatrix: ColorMatrix)
    {
        colorMatrixDao.updateColor(colorMatrix)
    }

    /**
     * Unlike add and update, this is not a suspend function, so the lookup runs on whichever
     * thread calls it.
     */
    fun getColorMatrix(colorMatrixId: Int): ColorMatrix
    {
        return colorMatrixDao.getColorMatrix(colorMatrixId)
    }
}
