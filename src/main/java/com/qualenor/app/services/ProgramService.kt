/*
 * Runs a light-and-sound program as a foreground service, driven by ProgramEvent messages on
 * EventBus. A PlayPause event with a program, or any PlayPause while stopped, calls start. start
 * resets state and launches a coroutine that loads the program's steps, reads the opening steps up
 * to the first delay as settings, then plays them in order. Device commands go out as sticky
 * GlassesEvent posts, and audio changes go out as sticky BinauralEvents. The service keeps the
 * last frequency, pitch, volume and intensity indices (prevFreqIndex, prevPitchIndex,
 * prevVolumeIndex, prevIntensityIndex) for ramps, kept up to date by the settings observers and by
 * each executed step. isPlaying also pushes pause and stop flags into the active ramps, so every
 * loop that polls it keeps them in sync.
 */
package com.qualenor.app.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.asLiveData
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.ProgramData
import com.qualenor.app.data.repositories.ColorMatrixRepository
import com.qualenor.app.data.repositories.ProgramDataRepository
import com.qualenor.app.data.repositories.SettingRepository
import com.qualenor.app.library.ramp.BaseRamp
import com.qualenor.app.library.ramp.FadeRamp
import com.qualenor.app.library.ramp.FrequencyRamp
import com.qualenor.app.library.ramp.GenericRamp
import com.qualenor.app.services.BinauralBeatsService.BinauralEvents
import com.qualenor.app.services.GlassesIgateService.GlassesCommands
import com.qualenor.app.services.GlassesIgateService.GlassesEvent
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.util.Command
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.TONE_BINAURAL
import com.qualenor.app.util.TONE_PULSED
import com.qualenor.app.util.decToHex
import com.qualenor.app.util.getColorCommand
import com.qualenor.app.util.getFrequencyBand
import com.qualenor.app.util.hexToInt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class ProgramService : Hilt_ProgramService(), ProgramServiceDelegate {

    @Inject
    lateinit var settingRepository: SettingRepository

    @Inject
    lateinit var colorMatrixRepository: ColorMatrixRepository

    @Inject
    lateinit var programDataRepository: ProgramDataRepository

    @Inject
    lateinit var commandsParser: CommandsParser

    /**
     * Step reading runs on IO and the seconds timer on Default, each under its own root Job, so
     * onDestroy can cancel both scopes.
     */
    private val programScope = CoroutineScope(Job() + Dispatchers.IO)
    private val durationScope = CoroutineScope(Job() + Dispatchers.Default)


    private var programJob: Job? = null
    private var durationJob: Job? = null

    /**
     * Steps of the current program; stepIndex is the next one to run and is moved forward by
     * readProgram, checkForMoreDelayCommands, softStart and fadeToEnd.
     */
    private var programData = ArrayList<ProgramData>()
    private var stepIndex = 0
    /**
     * While true, setFreq, setPhase and setPitch record values into defaultParams instead of
     * sending them, and readProgram keeps going even though the state is not yet Playing.
     */
    private var isParamsInitialization = false

    /**
     * A ramp step only records its type and command here; the DELAY step right after it runs the
     * ramp for the delay's length.
     */
    private var rampType = ""
    private var prevRampCommand = ""
    private var prevCommandType = ""
    private var currentParamRamp: BaseRamp? = null
    private var currentFadeRamp: BaseRamp? = null
    private var isRampOn = false
    private var programState: ProgramState = ProgramState.Stopped

    /**
     * Hex index strings; setPitch, setFreq, softStart and genericRamp read these with !! or null
     * checks, so they must be filled by a setting or a step first.
     */
    private var prevFreqIndex: String? = null
    private var prevIntensityIndex: String? = null
    private var prevPitchIndex: String? = null
    private var prevVolumeIndex: String? = null
    private var prevPhase = 0
    private var prevFreqRange = 0
    private var toneType: Int? = null
    private var colorMatrixId: Int? = null

    /**
     * Program length in minutes, taken from a RUNTIME step at index 0; currProgramDuration counts
     * elapsed seconds.
     */
    private var programRuntime = 0
    private var currProgramDuration = 0

    private var defaultParams = DefaultParams()
    private var programId: Int? = null

    sealed class ProgramState {
        object Playing : ProgramState()
        object Paused : ProgramState()
        object Stopped : ProgramState()
    }

    /**
     * Returning null means clients cannot bind; the service is driven only by start commands and
     * EventBus.
     */
    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    sealed class ProgramEvent {
        data class PlayPause(val program: Program? = null) : ProgramEvent()
        object Stop : ProgramEvent()
        object Finish : ProgramEvent()
        data class State(val state: ProgramState) : ProgramEvent()
        data class Frequency(val freq: Double) : ProgramEvent()
        data class Runtime(val runtimeInSeconds: Int) : ProgramEvent()
        data class Progress(val progress: Int, val runtime: Int) : ProgramEvent()
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        observeSettings()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        stop()
        durationScope.cancel()
        programScope.cancel()
    }

    private fun start() {
        // A restart ends the previous run first, so only one run reads steps and counts time.
        programJob?.cancel()
        durationJob?.cancel()
        currentParamRamp?.stop = true
        currentFadeRamp?.stop = true
        initData()

        programJob = programScope.launch {
            EventBus.getDefault().postSticky(BinauralEvents.Start)
            // Audio starts near silence before any step runs; the steps or the soft start raise
            // the volume.
            EventBus.getDefault().postSticky(BinauralEvents.SetVolume(0.01))

            sendInitialPackets()

            initProgramData()
        }
    }

    /**
     * Subscribers are notified before programState changes, so a handler that queries the service
     * during this post still sees the old state.
     */
    private fun updateProgramState(state: ProgramState) {
        EventBus.getDefault().postSticky(ProgramEvent.State(state))
        programState = state
    }


    /**
     * Resets ramp and step state for a fresh run.
     */
    private fun initData() {
        currentFadeRamp = null
        currentParamRamp = null
        rampType = ""
        prevRampCommand = ""
        prevCommandType = ""
        isRampOn = false
        stepIndex = 0
        currProgramDuration = 0
        prevFreqRange = 0
    }

    /**
     * Registers settings observers bound to this service's lifecycle, once in onCreate, so the
     * first run after launch finds their values.
     */
    private fun observeSettings() {
        // The stored setting is one-based, so a setting of 1 becomes decToHex(0); it is taken only
        // while nothing plays, so a running program's frequency is not overwritten.
        settingRepository.getFrequencyIndex.asLiveData().observe(this) {
            if (!isPlaying()) {
                prevFreqIndex = decToHex(it!! - 1)
            }
        }
        // Intensity, phase, volume and tone changes are sent even during playback; each is sent
        // only when the value differs from the last one kept.
        settingRepository.getIntensity.asLiveData().observe(this) {
            val intensityHex = decToHex(it)
            if (prevIntensityIndex != intensityHex) {
                prevIntensityIndex = intensityHex
                setIntensity(Command.SET_INTENSITY.prefix + prevIntensityIndex)
            }
        }
        // Pitch is taken only while not playing, just like frequency.
        settingRepository.getPitch.asLiveData().observe(this) {
            val pitchHex = decToHex(it)
            if (!isPlaying() && prevPitchIndex != pitchHex) {
                prevPitchIndex = pitchHex
                setPitch(Command.SET_PITCH.prefix + prevPitchIndex)
            }
        }
        settingRepository.getPhase.asLiveData().observe(this) {
            if (it == null || prevPhase != it) {
                prevPhase = it!!
                setPhase(Command.SET_PHASE.prefix + prevPhase)
            }
        }
        settingRepository.getBinauralTonesVolume.asLiveData().observe(this) {
            val volumeHex = decToHex(it)
            if (prevVolumeIndex != volumeHex) {
                prevVolumeIndex = decToHex(it)
                setVolume(Command.SET_VOLUME.prefix + prevVolumeIndex)
            }
        }
        settingRepository.getSelectedColorMatrixId.asLiveData().observe(this) {
            colorMatrixId = it
        }
        settingRepository.getSelectedColor.asLiveData().observe(this) {
            it?.let {
                setProgramColor(it)
            }
        }

        settingRepository.getSelectedProgramId.asLiveData().observe(this) { programId = it }
        settingRepository.getSoundType.asLiveData().observe(this) {
            if (toneType != it) {
                toneType = it
                setTone(Command.SET_TONE.prefix + "${toneType}")
            }
        }
    }

    /**
     * If no program is selected or it has no steps, it returns without changing state, although
     * Start and PROGRAM_START have already been posted by start.
     */
    private suspend fun initProgramData() {
        if (programId == null) return

        programData.clear()
        Timber.d("Program id: $programId")
        programData.addAll(programDataRepository.getProgramData(programId!!))
        if (programData.isEmpty()) return

        getInitialParams()
        startProgram()
    }

    private fun sendInitialPackets() {
        sendRawCommand(Command.PROGRAM_START.prefix)
    }

    /**
     * Runs the steps up to the first DELAY with the flag set, so the program's opening values are
     * applied or recorded before playback begins.
     */
    private suspend fun getInitialParams() {
        isParamsInitialization = true
        readProgram()
        isParamsInitialization = false
    }

    private fun sendFinalPackets() {
        sendRawCommand(Command.PROGRAM_STOP.prefix)
    }

    /**
     * Nothing is sent if no frequency index is known; pitch, phase, tone and a zero intensity
     * follow only if a pitch index is also known. Phase comes from defaultParams, which stays 0 if
     * the program set none, and intensity starts at 00 so the soft start can raise it.
     */
    private fun initDefaultsValues() {
        if (prevFreqIndex != null) {
            setFreq(commandsParser.getFreqCommandFromIndex(prevFreqIndex!!))

            if (prevPitchIndex != null) {
                setPitch(Command.SET_PITCH.prefix + prevPitchIndex!!)
                setPhase(Command.SET_PHASE.prefix + defaultParams.phase)
                setTone(Command.SET_TONE.prefix + "${toneType}")
                sendRawCommand(Command.SET_INTENSITY.prefix + "00")
            }
        }
    }

    /**
     * The state must become Playing before the timer and readProgram start, because both loop only
     * while isPlaying is true.
     */
    private suspend fun startProgram() {
        initDefaultsValues()

        updateProgramState(ProgramState.Playing)
        EventBus.getDefault().postSticky(BinauralEvents.Play)
        startDurationTimer()
        softStart()
        readProgram()
    }

    private fun startDurationTimer() {
        durationJob = durationScope.launch {
            durationHandler(programRuntime)
        }
    }

    /**
     * A runtime of 20 minutes gives 1200 one-second ticks, each posting Progress(n, 1200).
     * isPlaying is true for Paused as well, so the loop ends only on Stopped or at finish.
     */
    private suspend fun durationHandler(runtime: Int) {
        val finish = runtime * 60
        while (this@ProgramService.isPlaying() && currProgramDuration < finish) {
            delay(1000)
            currProgramDuration++
            EventBus.getDefault()
                .postSticky(ProgramEvent.Progress(currProgramDuration, runtime * 60))
        }
    }

    /**
     * Runs until the last step, or returns early once the state is Stopped outside initialization.
     * In initialization mode the first DELAY sends its delay steps and ends the read without
     * waiting.
     */
    private suspend fun readProgram() {
        while (stepIndex < programData.size) {
            // A run cancelled by a restart ends here instead of going on with the new run's steps.
            coroutineContext.ensureActive()
            if (!isPlaying() && !isParamsInitialization) {
                return
            }

            val currStep = programData[stepIndex]
            if (isParamsInitialization) {
                if (currStep.commandType == Command.DELAY.type) {
                    checkForMoreDelayCommands()
                    return
                }
            }

            performCommand(currStep)
            // Recorded after the step runs, so setDelay can tell whether the step just before the
            // delay was a ramp or a fade.
            prevCommandType = currStep.commandType

            stepIndex++
        }
    }

    private suspend fun performCommand(currStep: ProgramData) {
        when (currStep.commandType) {
            Command.SET_FREQ.type -> setFreq(currStep.command)
            Command.SET_VOLUME.type -> setVolume(currStep.command)
            Command.SET_INTENSITY.type -> setIntensity(currStep.command)
            Command.SET_PITCH.type -> setPitch(currStep.command)
            Command.SET_PHASE.type -> setPhase(currStep.command)

            Command.SET_DUTY.type -> setDuty(currStep.command)
            Command.SET_TONE.type -> setTone(currStep.command)
            Command.SET_COLOR.type -> setColor(currStep.command)
            // Ramp and fade types only record the command and type; the work happens when the next
            // DELAY reaches setDelay.
            Command.INTENSITY_RAMP_HIGH.type, Command.INTENSITY_RAMP_SLOW.type,
            Command.FREQ_RAMP_SLOW.type, Command.FREQ_RAMP_HIGH.type,
            Command.VOLUME_RAMP_HIGH.type, Command.VOLUME_RAMP_SLOW.type, Command.PITCH_RAMP_HIGH.type, Command.PITCH_RAMP_SLOW.type, Command.FADE_TO_END.type -> {
                prevRampCommand = currStep.command
                rampType = currStep.commandType
            }

            Command.BLEND_FEATURE.type, Command.RAMP_DOWN_TO_DUTY_CYCLE.type -> {
                // Do nothing
            }

            Command.RUNTIME.type -> setRuntime(currStep.command)
            // The delay steps are summed first, so back-to-back delays become one wait or one ramp
            // of their total length.
            Command.DELAY.type -> setDelay(checkForMoreDelayCommands())
        }
    }


    /**
     * prevPitchIndex must be non-null here, or the !! throws. During initialization only
     * defaultParams.frequency is set; otherwise audio, device, flash color and a Frequency event
     * are all updated. prevFreqIndex is updated in both cases, so later ramps start from this
     * frequency.
     */
    override fun setFreq(command: String) {
        val freq = commandsParser.getFreq(command)
        Timber.d("setting freq: $freq")

        val pitchFreq = commandsParser.getPitchFreqFromIndex(hexToInt(prevPitchIndex!!))
        if (isParamsInitialization) {
            defaultParams.frequency = freq
        } else {
            EventBus.getDefault().postSticky(BinauralEvents.SetFrequency(pitchFreq, freq))
            sendRawCommand(command)
            setFlashColor(freq)
            EventBus.getDefault().postSticky(ProgramEvent.Frequency(freq))
        }

        prevFreqIndex = commandsParser.getFreqIndexFromCommand(command)
    }

    /**
     * A color is sent only when a color matrix is selected and the frequency falls in a different
     * band from the last one. prevFreqRange is reset to 0 by initData, so the first frequency of a
     * run sends a color unless its band is 0.
     */
    private fun setFlashColor(freq: Double) {
        colorMatrixId?.let {
            val freqRange: Int = getFrequencyBand(freq)
            if (prevFreqRange != freqRange) {
                prevFreqRange = freqRange
                val colorMatrix = colorMatrixRepository.getColorMatrix(it)
                colorMatrix.getColorCommand(freq).takeIf { it.isNotEmpty() }?.let {
                    setColor(it)
                }
            }
        }
    }

    private fun setProgramColor(color: String) {
        color.takeIf { it.isNotEmpty() }?.let {
            setColor(getColorCommand(it))
        }
    }

    private fun setPhase(command: String) {
        val phase = commandsParser.getPhase(command)
        Timber.d("setting phase: $phase")

        if (isParamsInitialization) {
            defaultParams.phase = phase
        } else {
            sendRawCommand(command)
            EventBus.getDefault().postSticky(BinauralEvents.SetPhase(phase))
        }
    }

    /**
     * Volume goes only to the binaural audio, with no raw device command, unlike intensity.
     */
    override fun setVolume(command: String) {
        val volume: Double = commandsParser.getVolume(command)
        Timber.d("setting volume: $volume")
        EventBus.getDefault().postSticky(BinauralEvents.SetVolume(volume))
        prevVolumeIndex = commandsParser.getHexVolume(command)
    }

    override fun setIntensity(command: String) {
        val intensity: Int =
            commandsParser.getIntensity(command)
        Timber.d("setting intensity: $intensity")
        sendRawCommand(command)

        prevIntensityIndex = commandsParser.getHexIntensity(command)
    }

    override fun setPitch(command: String) {
        val pitchIndex = commandsParser.getPitchValue(command)
        val pitchValue = commandsParser.getPitchFreq(command)
        Timber.d("setting pitch: $pitchIndex")

        if (isParamsInitialization) {
            defaultParams.pitch = pitchValue
        } else {
            EventBus.getDefault().postSticky(BinauralEvents.SetPitch(pitchValue))
        }

        prevPitchIndex = commandsParser.getHexPitch(command)
    }

    /**
     * Duty is sent to the device even during initialization.
     */
    private fun setDuty(command: String) {
        val duty: Int = commandsParser.getDutyValue(command)
        Timber.d("setting duty: $duty")
        sendRawCommand(command)
    }

    private fun setTone(command: String) {
        val tone = commandsParser.getTone(command)
        Timber.d("setting tone: $tone")
        // An even tone number selects pulsed and an odd one binaural; for example 2 gives
        // TONE_PULSED and 1 gives TONE_BINAURAL.
        if (tone % 2 == 0) {
            EventBus.getDefault().postSticky(BinauralEvents.SetTone(TONE_PULSED))
        } else {
            EventBus.getDefault().postSticky(BinauralEvents.SetTone(TONE_BINAURAL))
        }
    }

    private fun setColor(command: String) {
        Timber.d("setting color rgb: ${commandsParser.getColorRGB(command)}")
        sendRawCommand(command)
    }

    /**
     * Only a RUNTIME step at index 0 counts. The runtime in minutes is posted as seconds, so 15
     * becomes Runtime(900).
     */
    private fun setRuntime(command: String) {
        if (stepIndex == 0) {
            programRuntime = commandsParser.getRuntime(command)
            Timber.d("setting runtime: $programRuntime")
            sendRawCommand("fc77" + "${commandsParser.getHexRuntime(command)}")

            EventBus.getDefault()
                .postSticky(ProgramEvent.Runtime(programRuntime * 60))
        }
    }

    private suspend fun setDelay(delayDuration: Int) {
        // The ramp check ignores case, but the ramp-type checks below match case exactly; a ramp
        // type matching none of them skips the delay entirely.
        if (prevCommandType.contains("ramp", true)) {
            when {
                rampType.contains("freq") -> {
                    freqRamp(delayDuration)
                }
                rampType.contains("volume") || rampType.contains("intensity") || rampType.contains("pitch") -> {
                    genericRamp(delayDuration)
                }
            }
        } else if (prevCommandType.contains("fade")) {
            fadeToEnd()
        } else {
            Timber.d("setting delay $delayDuration")
            // Waits in one-second pieces so a stop ends the wait within about a second.
            for (i in 1..delayDuration) {
                if (!isPlaying()) break
                delay(1000)
            }
            Timber.d("finished delaying")
        }
    }

    // Sends and sums consecutive delay steps; stepIndex is left on the last of them
    private fun checkForMoreDelayCommands(): Int {
        // Each delay step is sent to the device as it is summed. For delays at indices 5, 6 and 7
        // followed by another step at 8, the loop ends at 8 and the decrement leaves 7, so
        // readProgram's stepIndex++ resumes at 8.
        var totalDelay = 0
        while (stepIndex < programData.size) {
            if (programData[stepIndex].commandType == Command.DELAY.type) {
                val delayCommand = programData[stepIndex].command
                sendRawCommand(delayCommand)
                totalDelay += commandsParser.getDelay(delayCommand)
                stepIndex++
            } else {
                break
            }
        }
        stepIndex -= 1
        return totalDelay
    }

    /**
     * The ramp starts from prevFreqIndex and lasts the summed delay; it is kept in
     * currentParamRamp so pause and stop can reach it.
     */
    private fun freqRamp(delay: Int) {
        Timber.d("start freq ramp")
        if (prevFreqIndex == null || prevRampCommand.isEmpty()) return
        FrequencyRamp(
            this,
            prevRampCommand,
            delay,
            rampType,
            prevFreqIndex!!,
            this
        ).also {
            currentParamRamp = it
            it.startRamp()
            isRampOn = true
        }
    }

    /**
     * All three indices must be known, even though only the one matching rampType is passed as the
     * starting point.
     */
    private fun genericRamp(delay: Int) {
        Timber.d("start generic ramp")
        if (prevRampCommand.isEmpty() || prevVolumeIndex == null || prevIntensityIndex == null || prevPitchIndex == null) return

        val currentIndex = when (rampType) {
            Command.PITCH_RAMP_HIGH.type, Command.PITCH_RAMP_SLOW.type -> prevPitchIndex ?: ""
            Command.VOLUME_RAMP_HIGH.type, Command.VOLUME_RAMP_SLOW.type -> prevVolumeIndex ?: ""
            Command.INTENSITY_RAMP_HIGH.type, Command.INTENSITY_RAMP_SLOW.type -> prevIntensityIndex ?: ""
            else -> ""
        }
        GenericRamp(this, prevRampCommand, currentIndex, delay, rampType, this).also {
            currentParamRamp = it
            it.startRamp()
            isRampOn = true
        }
    }

    /**
     * prevVolumeIndex and prevIntensityIndex must be non-null here. The step count is one more
     * than a third of the larger value, rounded up: if hexToInt gives volume 32 and intensity 16,
     * ceil(32 / 3.0) is 11, so 12 is passed. stepIndex is then set to 1, so readProgram resumes
     * from the second step.
     */
    private fun softStart() {
        Timber.d("soft start")
        if (prevFreqIndex == null) return

        val volume = hexToInt(prevVolumeIndex!!)
        val intensity = hexToInt(prevIntensityIndex!!)
        val times: Double = if (volume <= intensity) {
            ceil(intensity / 3.0)
        } else {
            ceil(volume / 3.0)
        }
        FadeRamp(
            prevVolumeIndex!!,
            prevIntensityIndex!!,
            (times + 1),
            Command.SOFT_START.type,
            this
        ).also {
            currentFadeRamp = it
            it.startRamp()
            isRampOn = true
            stepIndex = 1
        }
    }

    /**
     * The fade length uses the same formula as softStart. stepIndex is moved past the last step so
     * readProgram's loop ends, then stop runs and Finish is posted.
     */
    private fun fadeToEnd() {
        Timber.d("fade to end")
        if (prevFreqIndex == null || prevRampCommand.isEmpty()) return
        val volume: Int = hexToInt(prevVolumeIndex.toString())
        val intensity: Int = hexToInt(prevIntensityIndex.toString())
        val times: Double = if (volume <= intensity) {
            ceil(intensity / 3.0)
        } else {
            ceil(volume / 3.0)
        }

        FadeRamp(
            prevVolumeIndex.toString(),
            prevIntensityIndex.toString(),
            (times + 1),
            Command.FADE_TO_END.type,
            this
        ).also {
            currentFadeRamp = it
            it.startRamp()
            isRampOn = true

            stepIndex = programData.size
            stop()
            EventBus.getDefault().postSticky(ProgramEvent.Finish)
        }
    }

    /**
     * The state becomes Stopped first, so every isPlaying loop and ramp stops on its next check.
     * Progress is reset to 0 and PROGRAM_STOP goes to the device.
     */
    private fun stop() {
        updateProgramState(ProgramState.Stopped)
        durationJob?.cancel()
        programJob?.cancel()
        programJob = null
        durationJob = null

        currentParamRamp?.stop = true
        currentParamRamp = null
        currentFadeRamp?.stop = true
        currentFadeRamp = null
        isRampOn = false
        prevCommandType = ""

        EventBus.getDefault().postSticky(BinauralEvents.Stop)
        EventBus.getDefault().postSticky(ProgramEvent.Progress(0, programRuntime * 60))
        sendFinalPackets()
    }

    private fun sendRawCommand(command: String) {
        EventBus.getDefault().postSticky(GlassesEvent.SendCommand(GlassesCommands.SendRawCommand(command)))
    }

    /**
     * Not a pure query: while paused it posts BinauralEvents.Pause and pauses both ramps on every
     * call; while stopped it stops them; while playing it unpauses them. It returns true for
     * Paused as well as Playing.
     */
    override fun isPlaying(): Boolean {
        val isPaused = programState == ProgramState.Paused
        val isStopped = programState == ProgramState.Stopped
        if (isPaused) {
            EventBus.getDefault().postSticky(BinauralEvents.Pause)
            currentParamRamp?.pause = true
            currentFadeRamp?.pause = true
        } else if (isStopped) {
            currentParamRamp?.stop = true
            currentFadeRamp?.stop = true
        } else {
            currentParamRamp?.pause = false
            currentFadeRamp?.pause = false
        }
        return !isStopped
    }

    override fun setIsRamping(isRamping: Boolean) {
        isRampOn = isRamping
    }

    /**
     * Each start command shows the ongoing notification with id 1001 and keeps the service in the
     * foreground. START_REDELIVER_INTENT asks the system to restart the service with the last
     * intent if it is killed.
     */
    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        super.onStartCommand(intent, flags, startId)
        val channelId = "ProgramService"
        createNotificationChannel()

        val notificationIntent = Intent(this, MainActivity::class.java)
        // Tapping the notification opens MainActivity; FLAG_IMMUTABLE is required for pending
        // intents on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("mindLightz")
            .setContentText("Running...")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
        startForeground(1001, notification)
        return START_REDELIVER_INTENT
    }


    private fun createNotificationChannel() {
        // Notification channels exist only from Android O, so older versions skip this step.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val channelId = "ProgramService"
            val channelName = "Program Service Channel"
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(channel)
        }
    }

    @Subscribe
    fun onEvent(event: ProgramEvent) {
        when (event) {
            is ProgramEvent.PlayPause -> {
                val program = event.program
                // A new program always restarts from scratch. A PlayPause with no program while
                // stopped replays the last programId. Otherwise the event switches between Playing
                // and Paused.
                if (program != null || programState == ProgramState.Stopped) {
                    Timber.d("starting program")
                    program?.let {
                        programId = it.id
                    }
                    start()
                } else {
                    if (programState == ProgramState.Paused) {
                        Timber.d("continue playing program")
                        updateProgramState(ProgramState.Playing)
                        EventBus.getDefault().postSticky(BinauralEvents.Play)
                    } else if (programState == ProgramState.Playing) {
                        Timber.d("pausing program")
                        updateProgramState(ProgramState.Paused)
                        EventBus.getDefault().postSticky(BinauralEvents.Pause)
                    }
                }
            }

            ProgramEvent.Stop -> {
                Timber.d("stopping program")
                stop()
            }
            else -> {}
        }
    }
}
