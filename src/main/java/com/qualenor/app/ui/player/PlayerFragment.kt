/*
 * Binds the player screen to an activity-scoped MainActivityViewModel, which owns playback state,
 * and to fragment-scoped settings, color-matrix and player view models. Taps reach it through
 * click listeners set in onActivityCreated and through PlayerListener callbacks, and it forwards
 * them to mainViewModel or navigates to another screen. LiveData observers tied to the view
 * lifecycle push play state, frequency, progress, time labels and the favorite icon back into the
 * views. Each newly selected program rebuilds the chart on a fragment-owned IO scope, which is
 * cancelled in onDestroy.
 */
package com.qualenor.app.ui.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.databinding.FragmentPlayerBinding
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.colormatrix.ColorMatrixViewModel
import com.qualenor.app.ui.settings.SettingsViewModel
import com.qualenor.app.util.TONE_BINAURAL
import com.qualenor.app.util.TONE_PULSED
import com.qualenor.app.util.checkScrollable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class PlayerFragment: Hilt_PlayerFragment(), PlayerListener {
    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPlayerBinding

    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Fragment-scoped, so the graph data built by initGraphData is read back by setupChart from
     * the same instance.
     */
    val playerViewModel: PlayerViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val colorMatrixViewModel: ColorMatrixViewModel by viewModels()

    /**
     * Parent of every launch in ioScope; once cancelled, that scope can no longer run new work.
     */
    private val job = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + job)
    /**
     * Holds the latest chart launch so the next drawChart can cancel it and wait for it to finish.
     */
    private var chartJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the fragment manager attaches the returned root to the container
        // itself.
        binding = FragmentPlayerBinding.inflate(inflater, container, false)
        // Gives the binding's listener variable this fragment, so layout expressions can call the
        // PlayerListener callbacks.
        binding.setListener(this)
        context?.let {
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewmodel = mainViewModel
        // Uses the view lifecycle, so LiveData read by binding expressions stops updating the
        // views once the view is destroyed, even while the fragment lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.settingsviewmodel = settingsViewModel
        binding.colormatrixviewmodel = colorMatrixViewModel
        // Lets the shared view model call back into this fragment's PlayerListener methods.
        mainViewModel.playerListener = this
        // Progress bar is display-only: consume all touches
        binding.seekbarProgress.setOnTouchListener(View.OnTouchListener { vv, event -> true })

        binding.btnPreviousTrack.setOnClickListener {
            mainViewModel.playPreviousProgram()
        }

        binding.btnNextTrack.setOnClickListener {
            mainViewModel.playNextProgram()
        }

        // Fires on programmatic setChecked changes as well as user taps, passing the new state
        // straight through.
        binding.switchMusic.setOnCheckedChangeListener { compoundButton, isChecked ->
            mainViewModel.toggleMusic(isChecked)
        }

        binding.switchSoundEffects.setOnCheckedChangeListener { compoundButton, isChecked ->
            mainViewModel.toggleSoundEffect(isChecked)
        }

        // LiveData hands its current value to a newly active observer, so a recreated view gets
        // its icon and chart without a new selection.
        mainViewModel.selectedProgram.observe(viewLifecycleOwner) {
            //Update LikeBtn icon
            if (it.favorite) binding.btnLike.setIconResource(R.drawable.ic_like_filled)
            else binding.btnLike.setIconResource(R.drawable.ic_like_outlined)

            // Runs on every emission, including the one sent by onLikeButtonBtn, so toggling
            // favorite also rebuilds the chart.
            drawChart(it)
        }

        mainViewModel.isPlaying.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) binding.btnPlayerPlayPause.setImageResource(R.drawable.ic_pause)
            else binding.btnPlayerPlayPause.setImageResource(R.drawable.ic_play)
        }

        // Appends the unit directly; a value of 10 shows as "10Hz".
        mainViewModel.currentFrequency.observe(viewLifecycleOwner) { freq ->
            binding.tvIlightzFrequencyValue.text = "${freq}Hz"
        }

        mainViewModel.currentProgress.observe(viewLifecycleOwner) {
            // Since touches on the seek bar are consumed, this observer is the only thing that
            // moves it.
            binding.seekbarProgress.progress = it
        }

        mainViewModel.currentDurationLabel.observe(viewLifecycleOwner) {
            binding.textRunningTime.text = it
        }

        mainViewModel.runtimeLabel.observe(viewLifecycleOwner) {
            binding.textTotalTime.text = it
        }

        //Set Sound Type
        settingsViewModel.getSoundType.observe(viewLifecycleOwner) {
            // Any nonzero value checks binaural and only 0 checks pulsed; for example, 2 selects
            // binaural.
            if (it != 0) {
                binding.rbtnSoundTypeBinaural.isChecked = true
            } else {
                binding.rbtnSoundTypePulsed.isChecked = true
            }
        }
        checkScrollable(binding.svPlayer, binding.fabScrollMoreContent)
    }

    private fun drawChart(program: Program) {
        // Graph data is built on the IO dispatcher, and the chart is then configured on Main,
        // because views may only be touched from the main thread. Each emission of the selected
        // program starts a new launch, which first cancels and waits out the one before, so the
        // chart always ends on the last program's data.
        val playerViewModel = playerViewModel // made here: a ViewModel may only be created on Main
        val previous = chartJob
        chartJob = ioScope.launch {
            previous?.cancelAndJoin()
            playerViewModel.initGraphData(program)
            withContext(Dispatchers.Main) {
                setupChart()
            }
        }

    }

    /**
     * Must run on the main thread after initGraphData has finished, because it reads the chart
     * data that call prepared.
     */
    fun setupChart() {
        val tileLineChart = binding.programChart

        tileLineChart.legend.isEnabled = false
        tileLineChart.axisLeft.isEnabled = false
        tileLineChart.axisRight.isEnabled = false
        tileLineChart.xAxis.isEnabled = false
        tileLineChart.getAxisLeft().disableGridDashedLine()
        tileLineChart.getXAxis().disableGridDashedLine()

        tileLineChart.setTouchEnabled(false)
        tileLineChart.setScaleEnabled(false)
        tileLineChart.setBackgroundResource(R.color.teal_200)
        tileLineChart.setDoubleTapToZoomEnabled(false)

        tileLineChart.description.isEnabled = false
        // Zero offsets drop the space normally kept for axis labels, so the line spans the whole
        // view.
        tileLineChart.setViewPortOffsets(0f, 0f, 0f, 0f)
        tileLineChart.data = playerViewModel.getChartData()
        // Forces a redraw so the newly assigned data is painted.
        tileLineChart.invalidate()
    }

    override fun onResume() {
        // The casts here and in onStop assume the host is MainActivity and throw
        // ClassCastException otherwise; onStop restores the action bar that this removes.
        super.onResume()
        (activity as MainActivity).showNavBar()
        (activity as MainActivity).removeActionBar()
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).showActionBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onPlayPauseBtn() {
        mainViewModel.playPause()
    }

    override fun onStopBtn() {
        mainViewModel.stop()
    }

    override fun onLikeButtonBtn() {
        // Does nothing when no program is selected; otherwise flips favorite on the current
        // object, saves it, then re-sets it so the observers refresh.
        mainViewModel.selectedProgram.value?.let { program ->
            program.favorite = !program.favorite
            mainViewModel.updateProgram(program)
            mainViewModel.setSelectedProgram(program)
        }
    }

    override fun onProgramSelector() {
        findNavController().navigate(R.id.action_navigation_player_to_programsListFragment)
    }

    override fun onMyMusicSelector() {
        findNavController().navigate(R.id.action_navigation_player_to_myMusicListFragment)
    }

    override fun onSoundEffectSelector() {
        findNavController().navigate(R.id.action_navigation_player_to_soundsListFragment)
    }

    override fun onColorMatrixSelector() {
        findNavController().navigate(R.id.action_navigation_player_to_colorMatrixFragment)
    }

    override fun onSoundTypeSelector(soundType: Int) {
        // soundType is a radio button view ID mapped to a tone constant; other IDs are ignored,
        // and the saved value comes back through the getSoundType observer.
        when (soundType) {
            R.id.rbtn_sound_type_binaural -> settingsViewModel.setSoundType(TONE_BINAURAL)
            R.id.rbtn_sound_type_pulsed -> settingsViewModel.setSoundType(TONE_PULSED)
        }

    }
}
