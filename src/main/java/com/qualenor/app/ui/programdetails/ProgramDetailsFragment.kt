/*
 * Shows one Program taken from the fragment arguments: its name goes to the toolbar, its session
 * length to hour and minute fields, and its graph to a frequency line chart. The Program is read
 * in onActivityCreated, then ProgramDetailsViewModel builds the graph data on an IO coroutine, and
 * setupLineChart runs on Main only afterwards, since it reads getRuntime and getChartData from
 * that ViewModel. Both ViewModels are activity-scoped. The start action in the layout reaches
 * onStartProgram through the binding listener, which hands the program to MainActivityViewModel
 * and opens the player.
 */
package com.qualenor.app.ui.programdetails

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.github.mikephil.charting.components.XAxis
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.databinding.FragmentProgramDetailsBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.widget.FrequencyAxisValueFormatter
import com.qualenor.app.widget.SpecificPositionLabelsXAxisRenderer
import com.qualenor.app.widget.TargetZone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Argument key under which the Program is expected.
 */
const val EXTRA_KEY_PROGRAM = "EXTRA_KEY_PROGRAM"

@AndroidEntryPoint
class ProgramDetailsFragment : Hilt_ProgramDetailsFragment(), ProgramDetailsListener {

    private lateinit var binding: FragmentProgramDetailsBinding

    /**
     * Stays null until onActivityCreated reads the arguments.
     */
    private var program: Program? = null

    private val mainViewModel by activityViewModels<MainActivityViewModel>()
    private val viewModel by activityViewModels<ProgramDetailsViewModel>()

    /**
     * Parent of every coroutine in ioScope; cancelling it in onDestroy stops unfinished graph
     * work.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    /**
     * Five contiguous bands, each upper bound equal to the next lower bound, together spanning 0.5
     * to 40, the same range set on the left axis.
     */
    private val targetZones = listOf(
        TargetZone(R.color.delta, 0.5f, 4.0f),
        TargetZone(R.color.theta, 4.0f, 7.0f),
        TargetZone(R.color.alpha, 7.0f, 14.0f),
        TargetZone(R.color.beta, 14.0f, 25.0f),
        TargetZone(R.color.gamma, 25.0f, 40.0f)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProgramDetailsBinding.inflate(inflater, container, false)
        // Lets the layout's start control call onStartProgram.
        binding.listener = this

        context ?: return binding.root

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        program = arguments?.get(EXTRA_KEY_PROGRAM) as Program
        program?.let {
            (activity as MainActivity).setToolbarTitle(it.name)

            setupProgramDurationView()
            val viewModel = viewModel // made here on Main: a ViewModel cannot be created on the IO thread
            // The chart is configured only after initGraphData returns, so it never reads chart
            // data before it is built.
            ioScope.launch {
                viewModel.initGraphData(it)
                withContext(Dispatchers.Main) { setupLineChart() }
            }
        }
    }

    private fun setupProgramDurationView() {
        // Treated as minutes: 75 gives hours "01" and minutes "15", shown as 01:15:00; a missing
        // program gives 00:00:00.
        val duration = program?.sessionLength?.toInt() ?: 0
        val hours = StringBuilder((duration / 60).toString())
        // Pads single digits only; 100 hours or more show as is.
        if (hours.length < 2) hours.insert(0, "0")
        val minutes = StringBuilder((duration % 60).toString())
        if (minutes.length < 2) minutes.insert(0, "0")
        binding.tvHours.text = hours.toString()
        binding.tvMinutes.text = minutes.toString()
        binding.tvSeconds.text = "00"
    }

    internal fun setupLineChart() {
        val yLabelPositions: List<Float> = listOf(1f, 3f, 5f, 7.8f, 10f, 15f, 20f, 25f, 30f, 35f, 40f)

        with(binding.lineChart) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)

            legend.isEnabled = false
            description.isEnabled = false
            setDoubleTapToZoomEnabled(false)

            // configure axis
            axisLeft.isEnabled = true
            axisRight.isEnabled = false

            this.setAutoScaleMinMaxEnabled(true)

            val specificPositionFormatter = FrequencyAxisValueFormatter()
            axisLeft.valueFormatter = specificPositionFormatter

            // Gives the left axis a renderer that takes the fixed yLabelPositions list.
            rendererLeftYAxis = SpecificPositionLabelsXAxisRenderer(
                this.viewPortHandler,
                this.axisLeft,
                this.getTransformer(this.axisLeft.axisDependency),
                yLabelPositions
            )

            // configure y-axis
            axisLeft.enableGridDashedLine(5.0f, 2.0f, 0f)
            axisLeft.axisMinimum = 0.5f
            axisLeft.axisMaximum = 40f
            axisLeft.textSize = 6.0f
            axisLeft.textColor = Color.WHITE

            // configure x-axis
            xAxis.enableGridDashedLine(5.0f, 2.0f, 0f)
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.textColor = Color.WHITE
            xAxis.isGranularityEnabled = true
            xAxis.textSize = 6.0f
            // One more label than the runtime value, e.g. runtime 3 gives 4 labels.
            xAxis.labelCount = viewModel.getRuntime() + 1

            setTouchEnabled(false)
            setScaleEnabled(false)

            // Bands are added before the data is assigned and the chart redrawn.
            for (zone in targetZones) addTargetZone(zone)

            data = viewModel.getChartData()
            invalidate()
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).hideNavBar()
        // Refreshed on every resume so the binding follows the activity's current player
        // visibility.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Selects the program before toggling playback; navigation to the player happens even when
     * program is null.
     */
    override fun onStartProgram() {
        program?.let {
            mainViewModel.setSelectedProgram(it)
            mainViewModel.playPause(it)
        }
        findNavController().navigate(R.id.action_programDetailsFragment_to_navigation_player)
    }
}
