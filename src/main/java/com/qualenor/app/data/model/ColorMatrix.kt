/*
 * Room entity for a color mode that also turns a frequency into a color command: ids 1 to 3 read
 * the band tables, id 4 draws random levels, and higher ids scale the stored hex color.
 */
package com.qualenor.app.data.model

import android.graphics.Color
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.qualenor.app.util.Command
import com.qualenor.app.util.Constants
import com.qualenor.app.util.getFrequencyBand
import kotlin.math.roundToInt

@Entity(
    tableName = "color_matrix_table",
    primaryKeys = ["id"]
)
data class ColorMatrix(
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "color", collate = ColumnInfo.NOCASE)
    val color: String,
) {
    constructor(): this(0, "", "")
    constructor(color: String): this(CUSTOM_COLOR_MATRIX_ID, "Custom", color)

    fun isCustom(): Boolean {
        return id > 4
    }

    fun getColorCommand(frequency: Double): String {

        var red: Int
        var green: Int
        var blue: Int
        // Zero-based row of the five-row tables, so bands 1 to 5 are valid.
        val frequencyBand = getFrequencyBand(frequency) - 1

        // The column is id - 1; for example, band 2 with id 2 gives red 0, green 7, blue 7.
        if (id < 4) {
            red = redColorMatrix[frequencyBand][id - 1]
            green = greenColorMatrix[frequencyBand][id - 1]
            blue = blueColorMatrix[frequencyBand][id - 1]
        } else if (id == 4) { // Random mode
            // Redraws until at least one channel is nonzero.
            do {
                red = (0..7).random()
                green = (0..7).random()
                blue = (0..7).random()
            } while (red == 0 && green == 0 && blue == 0)
        }
        else {
            // Each channel (0 to 255) is divided by the coefficient and rounded.
            red = ((Color.parseColor(color) shr 16 and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
            green = ((Color.parseColor(color) shr 8 and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
            blue = ((Color.parseColor(color) and 0xFF) / Constants.COLOR_CODE_CONVERSION_COEFFICIENT).roundToInt()
        }

        // Digits go blue, green, red: red 7, green 0, blue 0 gives the prefix followed by 007.
        return String.format("${Command.SET_COLOR.prefix}%d%d%d", blue, green, red)
    }
}
