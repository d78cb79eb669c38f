/*
 * Row actions from the color matrix list: pick a matrix, or open custom color creation.
 */
package com.qualenor.app.ui.colormatrix

import com.qualenor.app.data.model.ColorMatrix

interface ColorMatrixListener {
    fun onColorSelected(colorMatrix: ColorMatrix)
    fun onAddNewColorClicked()
}
