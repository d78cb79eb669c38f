/*
 * Backs a sectioned list of programs in which each row is bound to its program, the shared view
 * model and the listener, and shows a small filled white line chart. setProgramList replaces the
 * rows and shows and pins the header only for a non-empty list. It then starts one IO coroutine
 * that fetches frequencies for each program into programDataMap and refreshes the list on the main
 * thread. Rows bound before that fetch finishes draw an empty chart, and the later refresh redraws
 * them.
 */
package com.qualenor.app.ui.programs

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.cruxlab.sectionedrecyclerview.lib.SectionAdapter
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.databinding.ItemHeaderBinding
import com.qualenor.app.databinding.ItemProgramBinding
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.util.GraphDataGenerator
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProgramListAdapter(
    private val programsListListener: ProgramsListListener,
    private val viewModel: MainActivityViewModel,
    private val graphDataGenerator: GraphDataGenerator,
    val type: Short
) : SectionAdapter<ProgramListAdapter.ProgramViewHolder, ProgramListAdapter.ProgramHeaderViewHolder>(
    false,
    false
) {
    /**
     * setProgramList clears and refills this list in place, and both getItemCount and row binding
     * index into it.
     */
    private var programList: MutableList<Program> = mutableListOf()
    // Written by the loads on IO threads while rows read it on the main thread.
    private var programDataMap: MutableMap<Int, List<Pair<Int, Double>>> = ConcurrentHashMap()
    /**
     * setHeaderLabel only stores the label, so a change shows on the next header bind.
     */
    private var headerLabel = ""

    /**
     * This job is the parent of every fetch in ioScope, so cancelling it in destroy stops all of
     * them.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreateItemViewHolder(parent: ViewGroup, type: Short): ProgramViewHolder {
        val binding = ItemProgramBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramViewHolder(binding)
    }

    override fun onBindItemViewHolder(holder: ProgramViewHolder, position: Int) {
        // Valid positions run from 0 to getItemCount() - 1.
        val program = programList[position]

        holder.binding.program = program
        holder.binding.vm = viewModel
        holder.binding.listener = programsListListener

        val chart = holder.binding.programChart

        // Chart setup runs on every bind, so a recycled row's chart is replaced with this
        // program's data.
        setupChart(chart, program.id)

        holder.binding.executePendingBindings()
    }

    private fun setupChart(lineChart: LineChart, programId: Int) {
        lineChart.legend.isEnabled = false
        lineChart.axisLeft.isEnabled = false
        lineChart.axisRight.isEnabled = false
        lineChart.xAxis.isEnabled = false
        lineChart.axisLeft.disableGridDashedLine()
        lineChart.xAxis.disableGridDashedLine()
        lineChart.setTouchEnabled(false)
        lineChart.setScaleEnabled(false)
        lineChart.setBackgroundResource(R.color.teal_200)
        lineChart.isDoubleTapToZoomEnabled = false
        lineChart.description.isEnabled = false
        // Zero offsets let the plot fill the whole chart view with no margin.
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f)

        lineChart.data = getChartData(programId)

        lineChart.invalidate()
    }

    private fun getChartData(programId: Int): LineData {
        // A program whose data has not been fetched yet, or whose fetch returned null, gets an
        // empty chart.
        val programData = programDataMap[programId] ?: emptyList()
        val entries: MutableList<Entry> = ArrayList()
        for ((x, y) in programData) {
            // As in the details chart, x is divided by 60, so 120 becomes 2.0.
            entries.add(Entry((x / 60f), y.toFloat()))
        }

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.color = Color.WHITE
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(true)
        lineDataSet.fillColor = Color.WHITE
        lineDataSet.fillAlpha = 100
        lineDataSet.lineWidth = 1f

        return LineData(lineDataSet)
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): ProgramHeaderViewHolder {
        val binding =
            ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProgramHeaderViewHolder(binding)
    }

    override fun onBindHeaderViewHolder(holder: ProgramHeaderViewHolder) {
        holder.binding.headerTitle.text = headerLabel
    }

    override fun getItemCount(): Int {
        return programList.size
    }

    fun setProgramList(programList: List<Program>) {
        this.programList.clear()
        // With an empty list the header is unpinned and hidden.
        if (programList.isNullOrEmpty()) {
            updateHeaderPinnedState(false)
            updateHeaderVisibility(false)
        } else {
            updateHeaderPinnedState(true)
            updateHeaderVisibility(true)
        }

        this.programList.addAll(programList)

        // Programs are fetched one after another in list order, and the single refresh runs only
        // after all of them.
        ioScope.launch {
            for (program in programList) {
                val graphData = graphDataGenerator.getGraphData(
                    program.id, program.autoPilot
                )
                // On a null result, any earlier entry for that id is kept, because the map is
                // never cleared between lists.
                if (graphData != null) {
                    programDataMap[program.id] = graphData.frequencies
                }
            }
            // Adapter notifications have to come from the main thread, so the refresh switches
            // back to it.
            withContext(Dispatchers.Main) {
                notifyDataSetChanged()
            }
        }

        // This immediate refresh shows the new list with whatever chart data the map already
        // holds.
        this.notifyDataSetChanged()
    }

    fun setHeaderLabel(label: String) {
        this.headerLabel = label
    }

    /**
     * After this, fetches started by later setProgramList calls are cancelled at once, because the
     * scope's job is cancelled.
     */
    fun destroy() {
        job.cancel()
    }

    inner class ProgramViewHolder(var binding: ItemProgramBinding) :
        BaseSectionAdapter.ItemViewHolder(binding.root)
    inner class ProgramHeaderViewHolder(var binding: ItemHeaderBinding) :
        BaseSectionAdapter.HeaderViewHolder(binding.root)
}
