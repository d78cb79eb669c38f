/*
 * Lets callers add target zones and paints each one as a full-width band before the chart draws
 * itself, so the data lies on top of the bands.
 */
package com.qualenor.app.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis

/** A LineChart that draws each TargetZone as a horizontal band behind its data. */
class DetailLineChart : LineChart {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Only grows. addTargetZone does not invalidate, so a new zone shows from the next redraw.
     */
    private val zones = mutableListOf<TargetZone>()
    private val zonePaint = Paint().apply { style = Paint.Style.FILL }

    fun addTargetZone(zone: TargetZone) {
        zones.add(zone)
    }

    override fun onDraw(canvas: Canvas) {
        if (prepareTransformers()) {
            val transformer = getTransformer(YAxis.AxisDependency.LEFT)
            for (zone in zones) {
                // x is fixed at 0 because only the mapped y values of from and to are used.
                val pts = floatArrayOf(0f, zone.from, 0f, zone.to)
                transformer.pointValuesToPixel(pts)
                zonePaint.color = ContextCompat.getColor(context, zone.colorRes)
                // Pixel y grows downward, so when to lies above from, pts[3] is the top edge and
                // pts[1] the bottom.
                canvas.drawRect(viewPortHandler.contentLeft(), pts[3], viewPortHandler.contentRight(), pts[1], zonePaint)
            }
        }
        super.onDraw(canvas)
    }
}
