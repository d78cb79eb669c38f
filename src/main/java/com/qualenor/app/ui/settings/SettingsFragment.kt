/*
 * Shows the settings screen: it inflates a data-bound layout and ties it to a screen-scoped
 * SettingsViewModel and to a MainActivityViewModel shared with the host activity. Each time the
 * shared selected program changes, the chart's data is built on an IO coroutine and the chart is
 * then drawn on the main thread. The fragment is the SettingsListener for both the layout and
 * SettingsViewModel, turns program-selector clicks into navigation and handles a reset menu
 * action.
 */
package com.qualenor.app.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.qualenor.app.BuildConfig
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.databinding.FragmentSettingsBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.util.checkScrollable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsListener {

    /**
     * Assigned in onCreateView, so any use before that throws.
     */
    private lateinit var binding: FragmentSettingsBinding

    internal val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the host activity, so selectedProgram reflects a selection made on other screens.
     */
    private val mainViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Parent of every coroutine launched from ioScope, so cancelling it in onDestroy stops any
     * pending chart preparation.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        binding.also {
            it.listener = this
        }
        if (context != null) return binding.root
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.also {
            it.settingsViewModel = settingsViewModel
            it.mainViewModel = mainViewModel
            // Tying LiveData bindings to the view lifecycle stops updates once the view is
            // destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.tvAppVersion.text = resources.getString(
                R.string.app_version,
                BuildConfig.VERSION_NAME,
                BuildConfig.VERSION_CODE
            )
        }

        settingsViewModel.settingsListener = this

        // Observing with viewLifecycleOwner removes the observer when the view goes away, so it
        // does not call drawChart on a destroyed binding.
        mainViewModel.selectedProgram.observe(viewLifecycleOwner) { program ->
            this.drawChart(program)
        }

        checkScrollable(binding.svSettings, binding.fabScrollMoreContent)
    }

    private fun drawChart(program: Program) {
        // initGraphData runs on an IO thread. setupChart touches views, so it is switched back to
        // Main only after the data is ready.
        ioScope.launch {
            settingsViewModel.initGraphData(program)
            withContext(Dispatchers.Main) {
                setupChart()
            }
        }
    }

    internal fun setupChart() {
        binding.programChart.also { chart ->
            with(chart) {

                // Turn off visual artifacts from chart
                legend.isEnabled = false
                axisLeft.isEnabled = false
                axisRight.isEnabled = false
                xAxis.isEnabled = false
                axisLeft.disableGridDashedLine()
                xAxis.disableGridDashedLine()
                setTouchEnabled(false)
                setScaleEnabled(false)
                setBackgroundResource(R.color.teal_200)
                isDoubleTapToZoomEnabled = false
                description.isEnabled = false
                setViewPortOffsets(0f, 0f, 0f, 0f)

                // Reads the data set up by initGraphData, which drawChart always runs first.
                data = settingsViewModel.getChartData()
                invalidate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).showNavBar()
        // The cast requires the host to be MainActivity and throws for any other activity.
        binding.visibleFloatingPlayer = (activity as MainActivity).visibleFloatingPlayer
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onProgramSelectorClicked() {
        findNavController().navigate(R.id.action_navigation_settings_to_programsListFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings_reset, menu)
    }

    /**
     * Returning true marks the reset item as handled. False passes other items on.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_reset -> {
            settingsViewModel.resetValues()
            true
        }
        else -> false
    }

}
