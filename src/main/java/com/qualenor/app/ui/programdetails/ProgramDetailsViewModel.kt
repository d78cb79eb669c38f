/*
 * Fetches one program's graph data through the generator and turns it into a runtime value and a
 * black line chart with no points or value labels. initGraphData must finish before the getters
 * return real values: until then, or if the generator yields null, getRuntime returns 0 and
 * getChartData returns a chart with no entries.
 */
package com.qualenor.app.ui.programdetails

import android.graphics.Color
import androidx.lifecycle.ViewModel

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.qualenor.app.data.model.Program
import com.qualenor.app.util.GraphData
import com.qualenor.app.util.GraphDataGenerator

class ProgramDetailsViewModel(
    private val graphDataGenerator: GraphDataGenerator
) : ViewModel() {

    private var graphData: GraphData? = null

    suspend fun initGraphData(program: Program) {
        graphData =
            graphDataGenerator.getGraphData(program.id, program.autoPilot)
    }

    fun getRuntime(): Int {
        return graphData?.runtime ?: 0
    }

    fun getChartData(): LineData {
        val entries: MutableList<Entry> = ArrayList()
        for ((x, y) in (graphData?.frequencies ?: emptyList())) {
            // x is divided by 60 as a float, so 90 becomes 1.5, while y is converted to Float.
            entries.add(Entry((x / 60f), y.toFloat()))
        }

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.color = Color.BLACK
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.lineWidth = 1f
        lineDataSet.formLineWidth = 1f
        lineDataSet.formSize = 15f

        return LineData(lineDataSet)
    }

}
