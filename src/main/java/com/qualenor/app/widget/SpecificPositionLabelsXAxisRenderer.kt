package com.qualenor.app.widget

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/** A Y axis renderer that puts the labels only at the given positions within the axis range. */
class SpecificPositionLabelsXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    yAxis: YAxis,
    transformer: Transformer,
    private val positions: List<Float>
) : YAxisRenderer(viewPortHandler, yAxis, transformer) {

    override fun computeAxisValues(min: Float, max: Float) {
        mAxis.mEntries = positions.filter { it in min..max }.toFloatArray()
        mAxis.mEntryCount = mAxis.mEntries.size
        mAxis.mDecimals = 1
    }
}
