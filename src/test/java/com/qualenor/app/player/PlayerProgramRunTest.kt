/*
 * Runs short programs end to end on the Player tab, with MainActivity, ProgramService and
 * BinauralBeatsService all live. It checks what reaches the screen, the tone engine and the
 * glasses. setUp builds the activity, collects the services it asked to start, and registers a
 * Recorder on the default EventBus plus a listener on every AudioTrack write. tearDown removes
 * both, because the bus and the audio listener list are shared across the process. Tests store a
 * program through selectProgram, press the player's controls, and then poll with waitUntil, which
 * advances the main looper and sleeps in turn.
 */
package com.qualenor.app.player

import android.content.ComponentName
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.github.mikephil.charting.charts.LineChart
import com.qualenor.app.R
import com.qualenor.app.startRequestedServices
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.ProgramData
import com.qualenor.app.services.BinauralBeatsService
import com.qualenor.app.services.BinauralBeatsService.BinauralEvents
import com.qualenor.app.services.GlassesIgateService.GlassesCommands
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.GlassesIgateService.GlassesEvent
import com.qualenor.app.services.ProgramService
import com.qualenor.app.services.ProgramService.ProgramEvent
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.ui.MainActivityViewModel
import com.qualenor.app.ui.player.PlayerFragment
import com.qualenor.app.util.getFormattedDurationFromMinutes
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The Player tab with the real MainActivity, ProgramService and BinauralBeatsService, joined by
 * EventBus as in the app. A program's delays and ramps take real seconds, so the programs are short.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerProgramRunTest {

    /**
     * Total PCM bytes written to any track. A count that stops growing is how the tests detect
     * silence.
     */
    private val pcmBytes = AtomicLong()
    /**
     * Set once any written buffer holds a non-zero byte, meaning the engine wrote more than
     * silence.
     */
    private val audible = AtomicBoolean()
    private val pcm = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ ->
        pcmBytes.addAndGet(data.size.toLong())
        if (data.any { it != 0.toByte() }) audible.set(true)
        Thread.sleep(20) // a real track blocks while it plays the buffer out
    }

    /** What ProgramService tells the tone service and the glasses. */
    class Recorder {
        val tones = CopyOnWriteArrayList<BinauralEvents>()
        val glasses = CopyOnWriteArrayList<String>()
        val finished = AtomicBoolean()
        val progress = CopyOnWriteArrayList<ProgramEvent.Progress>()
        @Subscribe fun on(event: BinauralEvents) { tones += event }
        /**
         * Keeps only raw commands sent to the glasses, as their strings. All other glasses events
         * are ignored.
         */
        @Subscribe fun on(event: GlassesEvent) {
            ((event as? GlassesEvent.SendCommand)?.command as? GlassesCommands.SendRawCommand)?.let { glasses += it.rawCommand }
        }
        @Subscribe fun on(event: ProgramEvent) {
            if (event == ProgramEvent.Finish) finished.set(true)
            if (event is ProgramEvent.Progress) progress += event
        }
    }

    private val recorder = Recorder()
    private lateinit var tones: ServiceController<BinauralBeatsService>
    private lateinit var programs: ServiceController<ProgramService>
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var vm: MainActivityViewModel
    private lateinit var player: View

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // music and sound effects are not part of this job: their media browsers find no service
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        ShadowAudioTrack.addAudioDataListener(pcm)
        EventBus.getDefault().register(recorder)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // the services MainActivity asks Android to start
        val started = startRequestedServices()
        @Suppress("UNCHECKED_CAST")
        tones = started[BinauralBeatsService::class.java] as ServiceController<BinauralBeatsService>
        @Suppress("UNCHECKED_CAST")
        programs = started[ProgramService::class.java] as ServiceController<ProgramService>
        // A provider on the activity returns the view model the activity already holds, so the
        // tests drive the same state the screen shows.
        vm = ViewModelProvider(activity.get())[MainActivityViewModel::class.java]
        // The PlayerFragment's root view. Every control lookup below goes through it.
        player = activity.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.first { it is PlayerFragment }.requireView()
    }

    @After
    fun tearDown() {
        // The activity is torn down first, then the services it was talking to. Unregistering the
        // recorder and the audio listener keeps the next test from seeing this one's events.
        activity.pause().stop().destroy()
        programs.destroy()
        tones.destroy()
        EventBus.getDefault().unregister(recorder)
        ShadowAudioTrack.removeAudioDataListener(pcm)
    }

    /**
     * Uses a real-time deadline, 10 s by default, rather than a count of rounds. Each round
     * advances the looper 100 ms and sleeps 20 ms, so a 30 s wait gets many looper passes.
     */
    private fun waitUntil(what: String, seconds: Long = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Stores a program with the given (type, command) steps and selects it, as the program list does. */
    private fun selectProgram(id: Int, vararg steps: Pair<String, String>) {
        // The preferred duration "1" is taken as minutes: the stop test expects a total of 60 s
        // from it.
        val program = Program(id, "Test $id", userPreferedDuration = "1")
        // An empty observer keeps programList observed so the wait below can read its updated
        // value.
        vm.programList.observeForever { }
        vm.addProgram(program)
        runBlocking {
            // Steps are stored through ProgramService's own repository. Ids are id*100+i and
            // orders start at 1; for example, program 91's third step has id 9102 and order 3.
            programs.get().programDataRepository.addProgramData(
                steps.mapIndexed { i, (type, command) -> ProgramData(id * 100 + i, id, i + 1, command, type) })
        }
        waitUntil("program stored") { vm.programList.value.orEmpty().any { it.id == id } }
        vm.setSelectedProgram(program)
        waitUntil("program selected") { vm.selectedProgram.value?.id == id }
    }

    private fun drag(id: Int, progress: Int) {
        val seekBar = player.findViewById<SeekBar>(id)
        // The listener is called in the order a touch produces: start, then progress set, then
        // stop. Setting progress in between also triggers onProgressChanged, with fromUser false.
        val listener = shadowOf(seekBar).onSeekBarChangeListener
        listener.onStartTrackingTouch(seekBar)
        seekBar.progress = progress
        listener.onStopTrackingTouch(seekBar)
    }

    private fun click(id: Int) = player.findViewById<View>(id).performClick()

    /** Waits until the engine has written nothing for a while. */
    private fun waitForSilence() = waitUntil("the engine to stop writing") {
        val before = pcmBytes.get()
        Thread.sleep(150)
        // Each check spans 150 ms of real time and passes only if no byte was written in that
        // span.
        before == pcmBytes.get()
    }

    @Test
    fun playRunsTheSelectedProgramToItsEnd() {
        val parser = programs.get().commandsParser
        selectProgram(
            91, "runTime" to "fc01", "setFreq" to "fc83e8", "delay" to "fc30",
            "setFreq" to "fc8578", "delay" to "fc30", "fadeToEnd" to "fc2c", "delay" to "fc30"
        )
        waitUntil("the program's chart") { player.findViewById<LineChart>(R.id.program_chart).data != null }
        val frequencies = mutableListOf<Double>()
        // Records each frequency change once, dropping consecutive repeats, so the list can be
        // compared in order with the program's setFreq steps.
        vm.currentFrequency.observeForever { if (frequencies.lastOrNull() != it) frequencies += it }
        var progressed = false
        vm.currentProgress.observeForever { if (it > 0) progressed = true }

        // the sliders and the sound type reach ProgramService (low levels keep the fades short)
        waitUntil("stored settings shown") {
            // The drags start only after the stored values are shown, so they change settings that
            // are already in place.
            player.findViewById<RadioButton>(R.id.rbtn_sound_type_binaural).isChecked &&
                player.findViewById<SeekBar>(R.id.seekbar_binaural_tones_volume).progress == 5
        }
        drag(R.id.seekbar_binaural_tones_volume, 3)
        drag(R.id.seekbar_ilightz_intensity, 3)
        click(R.id.rbtn_sound_type_pulsed)
        // Volume slider 3 is expected to arrive as SetVolume(0.03), intensity 3 as the glasses
        // command listed, and pulsed as tone 0.
        waitUntil("settings in ProgramService") {
            BinauralEvents.SetVolume(0.03) in recorder.tones && "fc7303" in recorder.glasses &&
                BinauralEvents.SetTone(0) in recorder.tones
        }

        click(R.id.btn_player_play_pause)
        // The press first starts a countdown. isStarting must turn true before the run itself sets
        // isPlaying.
        waitUntil("the countdown") { vm.isStarting.value == true }
        waitUntil("the program to play") { vm.isPlaying.value == true }
        // Allows 30 s for the run. It counts as over only when ProgramService has posted Finish
        // and the view model reports stopped.
        waitUntil("the program to finish", 30) { recorder.finished.get() && vm.isPlaying.value == false }

        // The frequencies shown must be exactly the two setFreq values, decoded by the service's
        // own parser, in program order.
        assertEquals(listOf(parser.getFreq("fc83e8"), parser.getFreq("fc8578")), frequencies)
        assertTrue(progressed)
        // The beat sent to the tone service must match the shown frequency at each step.
        val beats = recorder.tones.filterIsInstance<BinauralEvents.SetFrequency>().map { it.offsetFreq }.distinct()
        assertEquals(frequencies, beats)
        // Play must come before the last Stop. indexOf gives -1 if Play never came, and the range
        // excludes -1.
        assertTrue(recorder.tones.indexOf(BinauralEvents.Play) in 0 until recorder.tones.lastIndexOf(BinauralEvents.Stop))
        assertEquals("fc7401", recorder.glasses.first { it.startsWith("fc74") })
        assertEquals("fc7402", recorder.glasses.last())
        assertTrue("the engine wrote tones", audible.get())
        // The tones must stop once the program has finished.
        waitForSilence()
        // the service's notification opens the app
        val notification = shadowOf(programs.get()).lastForegroundNotification
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun pausePausesTheTonesAndStopEndsTheRun() {
        selectProgram(92, "runTime" to "fc01", "setFreq" to "fc83e8", "delay" to "fc3f", "fadeToEnd" to "fc2c", "delay" to "fc30")
        val label = player.findViewById<TextView>(R.id.tv_ilightz_frequency_value)
        // The label text the program's frequency should produce, with the Hz suffix.
        val programsFrequency = "${programs.get().commandsParser.getFreq("fc83e8")}Hz"

        click(R.id.btn_player_play_pause)
        // Waits for both playing and a first PCM write, so the pause below interrupts real output.
        waitUntil("the program to play") { vm.isPlaying.value == true && pcmBytes.get() > 0 }
        waitUntil("the program's frequency shown") { label.text == programsFrequency }

        click(R.id.btn_player_play_pause)
        waitUntil("pause") { vm.isPlaying.value == false }
        // The paused engine must stop writing.
        waitForSilence()
        // another setting changed leaves the program's frequency on the label
        drag(R.id.seekbar_ilightz_intensity, 4)
        waitUntil("the intensity sent") { "fc7304" in recorder.glasses }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(programsFrequency, label.text)

        // Bytes written so far. Resumed output must push the count past this value.
        val paused = pcmBytes.get()
        click(R.id.btn_player_play_pause)
        waitUntil("the tones to resume") { vm.isPlaying.value == true && pcmBytes.get() > paused }

        click(R.id.btn_stop)
        waitUntil("stop") { vm.isPlaying.value == false && BinauralEvents.Stop in recorder.tones }
        waitForSilence()
        // A stop ends the run without the Finish event that a completed program posts.
        assertFalse(recorder.finished.get())
        assertEquals("fc7402", recorder.glasses.last())
        // the stop's total is in seconds, as the run's are
        assertEquals(60, recorder.progress.last { it.progress == 0 }.runtime)
    }

    @Test
    fun aProgramStartedAgainDuringTheCountdownRunsOnce() {
        selectProgram(93, "runTime" to "fc01", "setFreq" to "fc83e8", "delay" to "fc3f")
        click(R.id.btn_player_play_pause)
        waitUntil("the countdown") { vm.isStarting.value == true }
        // Advances the looper 2 s into the countdown before the second start request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the program's details screen starts it too, as its start button does
        vm.playPause(vm.selectedProgram.value)
        // Two Start events show that both requests reached the tone service.
        waitUntil("the second start") { recorder.tones.count { it == BinauralEvents.Start } == 2 }

        val restarted = System.currentTimeMillis()
        waitUntil("some seconds of the run") { System.currentTimeMillis() - restarted > 4000 }
        val seconds = (System.currentTimeMillis() - restarted) / 1000
        val counted = recorder.progress.last().progress
        // Progress counts run seconds. For example, 4 s elapsed allows at most 5 counted, so two
        // counters adding to one total would break the bound.
        assertTrue("$counted s counted in $seconds s", counted <= seconds + 1)
    }

    @Test
    fun aQuickSwitchBackShowsTheLastSelectedProgramsChart() {
        val chart = player.findViewById<LineChart>(R.id.program_chart)
        fun chartedFrequency() = chart.data?.takeIf { it.entryCount > 0 }?.range?.get(2)
        // a long autopilot program: its chart is built anew on each selection and takes the longer
        selectProgram(94, "runTime" to "fc01", *Array(2000) { if (it % 2 == 0) "setFreq" to "fc8578" else "delay" to "fc30" })
        // Kept so the long program can be selected again later, flagged autoPilot.
        val rebuilt = vm.selectedProgram.value!!.copy(autoPilot = true)
        selectProgram(93, "runTime" to "fc01", "setFreq" to "fc83e8", "delay" to "fc30")
        val last = vm.selectedProgram.value!!
        // The short program's chart must be in place before the switch, showing the value the test
        // expects for it.
        waitUntil("its chart") { chartedFrequency() == 10f }
        // Selecting the long program and then at once the short one starts a slow chart build
        // followed by a fast one. After 500 ms and an idle, the chart must still show the short
        // program, so the slower build must not land last.
        vm.selectedProgram.value = rebuilt
        vm.selectedProgram.value = last
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10f, chartedFrequency())
    }

    @Test
    fun nextAndPreviousShowTheNewProgramsTotalTime() {
        val total = player.findViewById<TextView>(R.id.text_total_time)
        // The expected total formats the selected program's preferred duration as minutes.
        fun totalOfSelected() = getFormattedDurationFromMinutes(vm.selectedProgram.value!!.userPreferedDuration!!.toInt())
        waitUntil("the stored program shown") { vm.selectedProgram.value != null && total.text == totalOfSelected() }
        for (button in listOf(R.id.btn_next_track, R.id.btn_previous_track)) {
            val before = vm.selectedProgram.value
            click(button)
            // Waits for a different program to be selected. The idle then lets the total-time text
            // update before it is compared.
            waitUntil("another program") { vm.selectedProgram.value != before }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(totalOfSelected(), total.text)
        }
    }

    @Test
    fun clearingTheViewModelDuringTheCountdownStartsNothing() {
        // The default bus keeps sticky events across tests, so any PlayPause left from earlier is
        // removed before the check below.
        EventBus.getDefault().removeStickyEvent(ProgramEvent.PlayPause::class.java)
        click(R.id.btn_player_play_pause)
        waitUntil("the countdown") { vm.isStarting.value == true }
        // Clearing the store clears the view model while the countdown is running.
        activity.get().viewModelStore.clear()
        // Six seconds of looper time pass. No sticky PlayPause may have been posted by then,
        // showing that the cleared countdown started nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(EventBus.getDefault().getStickyEvent(ProgramEvent.PlayPause::class.java))
    }
}
