package com.qualenor.app.ui.player

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.qualenor.app.data.model.Program
import com.qualenor.app.util.GraphData
import com.qualenor.app.util.GraphDataGenerator

class PlayerViewModel (
    private val graphDataGenerator: GraphDataGenerator
    ) : ViewModel() {
        private var graphData: GraphData? = null


        /**
         * Must complete before getChartData, which otherwise builds an empty chart.
         */
        suspend fun initGraphData(program: Program){
            graphData = graphDataGenerator.getGraphData(program.id, program.autoPilot)
        }

        fun getChartData() : LineData{
            val entries = mutableListOf<Entry>()
            // Each key is divided by 60 for the x axis, so key 90 plots at x 1.5; values become
            // the y axis.
            graphData?.frequencies.orEmpty().forEach { (key, value) ->
                val timePointInMinutes = (key.toFloat()/ 60)
                entries.add(
                    Entry(timePointInMinutes, value.toFloat(),)
                )
            }
            val dataSet = LineDataSet(entries, "").apply {
                color = Color.WHITE // Color of the line
                setDrawCircles(false) // Do not draw circles on data points
                setDrawValues(false) // Do not draw values on data points
                setDrawFilled(true) // Enable filling under the line
                fillColor = Color.WHITE // Fill color under the line
                // Alpha runs 0 to 255, so 100 leaves the fill mostly transparent.
                fillAlpha = 100 // Fill alpha (transparency)
                lineWidth = 1f // Line width
            }
            return LineData(dataSet)
        }

    }
