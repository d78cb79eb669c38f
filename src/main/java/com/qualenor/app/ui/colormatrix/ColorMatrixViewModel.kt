/*
 * Holds the UI state for choosing and editing colour matrices, backed by a colour-matrix
 * repository and a settings repository. The selected matrix follows the stored selected id: each
 * id the settings emit is looked up off the main thread and passed to setSelectedColorMatrix,
 * which posts it and writes the id back. The custom matrix is loaded once at creation and can then
 * be replaced by the screen. A separate set of red, green and blue levels from 0 to 7 is kept in
 * step with a packed colour int, in both directions, through
 * Constants.COLOR_CODE_CONVERSION_COEFFICIENT.
 */
package com.qualenor.app.ui.colormatrix

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.qualenor.app.data.model.CUSTOM_COLOR_MATRIX_ID
import com.qualenor.app.data.model.ColorMatrix
import com.qualenor.app.data.repositories.ColorMatrixRepository
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.util.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class ColorMatrixViewModel(
    private val colorMatrixRepository: ColorMatrixRepository,
    private val settingRepository: SettingRepository
) : ViewModel() {

    var colorMatrixListener: ColorMatrixListener? = null

    val colorMatrixList: LiveData<List<ColorMatrix>> = colorMatrixRepository.allColors
    private val selectedColorMatrixLive: MutableLiveData<ColorMatrix> = MutableLiveData<ColorMatrix>()

    private val customColorMatrixLive: MutableLiveData<ColorMatrix> = MutableLiveData()

    init {
        // observeForever has no lifecycle owner, so this observer stays attached for as long as
        // the settings flow emits.
        settingRepository.getSelectedColorMatrixId.asLiveData(viewModelScope.coroutineContext).observeForever {
            viewModelScope.launch(Dispatchers.IO) {
                // The lookup runs on the IO dispatcher, so setSelectedColorMatrix must post rather
                // than set its LiveData value.
                setSelectedColorMatrix(colorMatrixRepository.getColorMatrix(it))
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val colorMatrix = colorMatrixRepository.getColorMatrix(CUSTOM_COLOR_MATRIX_ID)
            customColorMatrixLive.postValue(colorMatrix)
        }
    }

    fun addColorMatrix(colorMatrix: ColorMatrix) {
        viewModelScope.launch(Dispatchers.IO) {
            // Runs after the insert in the same coroutine, so the update always sees the row the
            // insert just wrote.
            colorMatrixRepository.addColor(colorMatrix)
            colorMatrixRepository.updateColor(colorMatrix)
        }

    }

    fun setSelectedColorMatrix(colorMatrix: ColorMatrix) {
        // postValue is needed because callers include the IO coroutine in init; observers get the
        // value later on the main thread.
        selectedColorMatrixLive.postValue(colorMatrix)
        viewModelScope.launch {
            settingRepository.setSelectedColorMatrixId(colorMatrix.id)
            if (colorMatrix.isCustom()) {
                // Only custom matrices also store their colour; for others just the id is saved.
                settingRepository.setSelectedColor(colorMatrix.color)
            }
        }
    }

    val selectedColorMatrix: LiveData<ColorMatrix>
        get() = selectedColorMatrixLive

    fun setCustomColorMatrix(colorMatrix: ColorMatrix) {

        customColorMatrixLive.postValue(colorMatrix)
    }

    fun getCustomColorMatrix(): LiveData<ColorMatrix> {
        return customColorMatrixLive
    }

    private val maxValue: Int = 7
    /**
     * The three channel levels start at the top level, 7, so the no-argument updateColor can read
     * them before anything has been posted.
     */
    var getRedChannel: MutableLiveData<Int> = MutableLiveData(maxValue)
    var getGreenChannel: MutableLiveData<Int> = MutableLiveData(maxValue)
    var getBlueChannel: MutableLiveData<Int> = MutableLiveData(maxValue)
    var getColor: MutableLiveData<Int> = MutableLiveData()

    fun updateColor(redChannel: Int, greenChannel: Int, blueChannel: Int) {
        // check 7 increments updating between 255 RGB
        var redAdjusted = checkColorRange(redChannel)
        var greenAdjusted = checkColorRange(greenChannel)
        var blueAdjusted = checkColorRange(blueChannel)
        getRedChannel.postValue(redAdjusted)
        getGreenChannel.postValue(greenAdjusted)
        getBlueChannel.postValue(blueAdjusted)

        // Each level is scaled by the coefficient and rounded to give a colour component.
        val color = Color.rgb((redAdjusted * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt(), (greenAdjusted * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt(), (blueAdjusted * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt())

        getColor.postValue(color)
    }

    fun setColor(color: Int) {

        getColor.postValue(color)
    }

    fun setChannelColors(color: Int) {

        // Reverses the scaling used in updateColor, with rounding but no clamping to 0..7.
        getRedChannel.postValue((Color.red(color) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt())
        getGreenChannel.postValue((Color.green(color) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt())
        getBlueChannel.postValue((Color.blue(color) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt())
    }

    fun updateColor() {

        // Reads the current values, so levels posted just before this call may not be seen yet.
        val red = (getRedChannel.value!!.toDouble() * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
        val green = (getGreenChannel.value!!.toDouble() * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
        val blue = (getBlueChannel.value!!.toDouble() * Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()

        getColor.postValue(Color.rgb(red, green, blue))
    }

    private fun checkColorRange(colorChannel: Int): Int {
        var colorChannelUpdate = colorChannel
        if (colorChannel > maxValue) {
            colorChannelUpdate = maxValue
        } else if (colorChannel < 0) {
            colorChannelUpdate = 0
        }
        return colorChannelUpdate
    }
}
