package com.qualenor.app.widget

import com.github.mikephil.charting.formatter.ValueFormatter

/** Frequency labels of the Y axis: "7.8", "10" (one decimal, none when it is .0). */
class FrequencyAxisValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val rounded = Math.round(value * 10) / 10f
        return if (rounded % 1f == 0f) rounded.toInt().toString() else rounded.toString()
    }
}
