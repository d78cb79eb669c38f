/*
 * Builds a random 30-minute command sequence for the glasses from an AutopilotType and saves it as
 * one of ten autopilot programs. generateProgram resets the shared state and picks a start and
 * target frequency. It then writes the runtime, an induction section, up to two extra target
 * ramps, a closing section and a fade, in that order. Each section advances currTime and passes
 * commands to writeCommand, which encodes them as hex strings and appends numbered ProgramData
 * steps. currFreq carries each section's end frequency into the next, so the order matters. Saving
 * runs on an IO coroutine queued behind the previous save.
 */
package com.qualenor.app.util

import com.qualenor.app.data.model.Program
import com.qualenor.app.data.model.ProgramData
import com.qualenor.app.data.repositories.ProgramDataRepository
import com.qualenor.app.data.repositories.ProgramRepository
import com.qualenor.app.data.repositories.SettingRepository
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.ranges.random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Total program length in seconds; the Runtime command sends it in minutes, so 1800 becomes 30.
 */
private const val AUTOPILOT_DURATION = 1800
private const val RAMP_INDUCTION_DURATION = 5 * 60
/**
 * Length of each of the ten wave ramps, so a wave induction lasts 10 × 32 = 320 s.
 */
private const val WAVE_INDUCTION_DURATION = 32
/**
 * Saved autopilot programs take ids 101 through 110, which gives ten slots.
 */
private const val MINIMUM_PROGRAM_ID = 101
private const val MAXIMUM_PROGRAM_ID = 110
/**
 * Every step starts with this id; the save replaces it with the slot id it picks.
 */
private const val PROGRAM_ID = MINIMUM_PROGRAM_ID
private const val CONST_MULTIPLIER = 16
private const val WAVE_INDUCTION = 0
private const val RAMP_INDUCTION = 1
private const val ONE_MINUTE = 60
/**
 * Both the count of wave ramps and the step number at which generateFreq returns the target
 * itself.
 */
private const val RAMPS_NUMBER = 10

/**
 * The fields hold the state of one generation, and generateProgram resets them, so one instance
 * can build several programs in turn.
 */
class AutopilotProgram @Inject constructor(
    private val programRepository: ProgramRepository,
    private val programDataRepository: ProgramDataRepository,
    private val settingRepository: SettingRepository,
    private val commandsParser: CommandsParser
) {
    private var type: AutopilotType = AutopilotType.DELTA
    private val programData = mutableListOf<ProgramData>()
    /**
     * Pre-incremented in addProgramData, so the first step is numbered 1.
     */
    private var currStep: Int = 0
    private var initialFreq: Double = 0.0
    private var targetFreq: Double = 0.0
    /**
     * Null until the first ramp ends; each later section starts from it.
     */
    private var currFreq: Double? = null
    /**
     * Seconds of program written so far; ramps and delays add to it, and the closing section fills
     * it up to AUTOPILOT_DURATION.
     */
    private var currTime: Int = 0
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private var saveJob: Job? = null

    fun generateProgram(type: AutopilotType) {
        resetData()
        this.type = type

        initialFreq = generateInitialFreq(type)
        targetFreq = generateTargetFreq(type)

        writeCommand(GlassesCommands.Runtime(AUTOPILOT_DURATION))

        generateInductionType()

        generateAdditionalTargetsRamp()

        generateFinalRamp()

        writeCommand(GlassesCommands.FadeToEnd)

        // The save works on its own copy and after the previous save, so a call made meanwhile
        // neither refills its list nor takes the same slot.
        val programData = programData.toList()
        val previousSave = saveJob
        saveJob = ioScope.launch {
            previousSave?.join()
            var programId: Int
            var autopilotNumber: Int
            // Reads only the first emission of the stored autopilot programs.
            val programs = programRepository.autoPilotPrograms.first()
            if (programs.isEmpty()) {
                programId = MINIMUM_PROGRAM_ID
                autopilotNumber = 1
            } else {
                // With fewer than ten, the id after the last listed program is used. For example,
                // 101 to 103 give id 104 and the name AP4.
                if (programs.size != 10) {
                    programId = programs.last().id + 1
                    autopilotNumber = programs.size + 1
                } else {
                    // All slots are taken: overwrite the oldest one and advance the rotating slot id
                    programId = settingRepository.autoPilotProgramId.first()
                    programDataRepository.delete(programId)
                    programRepository.deleteProgramById(programId)
                    // The rotating slot id wraps from 110 back to 101.
                    val newProgramId = if (programId == MAXIMUM_PROGRAM_ID) MINIMUM_PROGRAM_ID else programId + 1
                    settingRepository.setAutoPilotProgramId(newProgramId)
                    // Reuse the number from the replaced program's name ("AP<n> - <type>")
                    autopilotNumber = programs.firstOrNull {
                        it.id == programId
                    }!!.name.split(" - ")[0].drop(2).toInt()
                }
            }

            // Every step gets the chosen slot id in place of PROGRAM_ID.
            for (programDatum in programData) {
                programDatum.programId = programId
            }

            val program = Program(
                id = programId,
                name = "AP${autopilotNumber} - ${type.type}",
                sessionLength = 30.toString(),
                autoPilot = true
            )

            programDataRepository.addProgramData(programData)
            programRepository.addProgram(program)
        }
    }

    /**
     * type and targetFreq are not cleared here, because generateProgram sets both right after.
     */
    private fun resetData() {
        currFreq = null
        initialFreq = 0.0
        currTime = 0
        currStep = 0
        programData.clear()
    }

    private fun generateInductionType() {
        if (selectInductionType() == WAVE_INDUCTION) {
            // For t+1 odd the step is (target - waveTop)/10, so the result is 0.1·target +
            // 0.9·waveTop. For t+1 even it is target/10, giving 0.1·target. The ramps swing
            // between those two values; with target 6 and waveTop 10 they alternate 9.6, 0.6, and
            // so on.
            for (t in 0 until RAMPS_NUMBER) {
                val start = currFreq ?: initialFreq
                // With t+1 == 10 this returns the target unchanged, so the last of the ten 32 s
                // ramps ends on it. Each step is worked out from the chosen target, which stays
                // as it is.
                val freq = generateFreq(type, t + 1, targetFreq)
                currFreq = freq
                createFreqRamp(start, freq, WAVE_INDUCTION_DURATION)
                // A phase change follows ramps t = 1, 3, 5, 7 and 9, five in all.
                if ((t % 2) != 0) {
                    val phase = selectPhase()
                    writeCommand(GlassesCommands.Phase(phase))
                }
            }
        } else {
            val start = currFreq ?: initialFreq
            // Passing -1 returns the target unchanged, so this is one 300 s ramp from the start
            // straight to the target.
            targetFreq = generateFreq(type, -1, targetFreq)
            currFreq = targetFreq
            createFreqRamp(start, targetFreq, RAMP_INDUCTION_DURATION)
        }
    }

    private fun generateAdditionalTargetsRamp() {
        // Adds zero, one or two extra targets.
        val times = Random.nextInt(0, 3)
        repeat(times) {
            val start = currFreq ?: return

            // Shifts the current frequency by a random pick from additionalTargetDiff and keeps it
            // inside targetFreqRange.
            val newTargetFreq = (start + type.additionalTargetDiff.random(Random))
                .coerceIn(type.targetFreqRange.first.toDouble(), type.targetFreqRange.last.toDouble())
            createFreqRamp(start, newTargetFreq, type.targetSlope)

            // Pads to the next whole minute. If currTime is already a multiple of 60, it waits a
            // full 60 s. For example, currTime 320 gets 40.
            val nextMinuteDelay = ONE_MINUTE - (currTime % ONE_MINUTE)
            writeCommand(GlassesCommands.Delay(nextMinuteDelay))
            writeCommand(GlassesCommands.Phase(selectPhase()))

            currFreq = newTargetFreq
            currTime += nextMinuteDelay
        }
    }

    private fun generateFinalRamp() {
        val nextMinuteDelay = ONE_MINUTE - (currTime % ONE_MINUTE)
        // currTime % 60 is 0 to 59, so the delay is 1 to 60 and this branch always runs. Afterward
        // currTime is a whole number of minutes.
        if (nextMinuteDelay != 0) {
            writeCommand(GlassesCommands.Delay(nextMinuteDelay))
            writeCommand(GlassesCommands.Phase(selectPhase()))
            currTime += nextMinuteDelay
        }

        if (type == AutopilotType.DELTA) {
            while (currTime < AUTOPILOT_DURATION) {
                writeCommand(GlassesCommands.Delay(ONE_MINUTE))
                writeCommand(GlassesCommands.Phase(selectPhase()))
                currTime += ONE_MINUTE
            }
        } else {
            // Other types stop filling at 28 minutes and leave 120 s for the ramp back to
            // initialFreq. From exactly 1680 that ramp ends at 1800.
            while (currTime < 1680) {
                writeCommand(GlassesCommands.Delay(ONE_MINUTE))
                writeCommand(GlassesCommands.Phase(selectPhase()))
                currTime += ONE_MINUTE
            }

            val start = currFreq ?: return
            createFreqRamp(start, initialFreq, 120)
        }
    }

    /**
     * The ramp value is the index change per second times 16. From index 0 to 40 over 300 s it is
     * 2.13. That lies inside ±8, so it is scaled once more to 34.13 and sent as slow ramp 34. A
     * difference of 20 over 32 s gives 10, a high ramp. A zero change stays 0 and goes out as
     * high.
     */
    private fun createFreqRamp(start: Double, end: Double, duration: Int) {
        val startIndex = getFreqIndex(start)
        val endIndex = getFreqIndex(end)
        var useHighRamp = true

        // Small ramps are scaled up and sent as a slow ramp instead of a high one
        var ramp = (endIndex - startIndex).toDouble() / duration * CONST_MULTIPLIER
        while (ramp > -8 && ramp < 8 && ramp != 0.0) {
            ramp *= CONST_MULTIPLIER
            useHighRamp = false
        }

        val command = ramp.toInt()

        writeCommand(GlassesCommands.Frequency(startIndex))
        if (useHighRamp) {
            writeCommand(GlassesCommands.FrequencyRampHigh(command))
        } else {
            writeCommand(GlassesCommands.FrequencyRampSlow(command))
        }

        // Longer ramps are split into minute delays, each followed by a phase change: 300 s gives
        // five and 120 s gives two. Shorter ones get a single delay.
        if (duration > ONE_MINUTE) {
            (0 until duration step ONE_MINUTE).forEach {
                writeCommand(GlassesCommands.Delay(ONE_MINUTE))
                writeCommand(GlassesCommands.Phase(selectPhase()))
            }
        } else writeCommand(GlassesCommands.Delay(duration))
        // Setting the end index exactly keeps truncation in the ramp from leaving the frequency
        // off target.
        writeCommand(GlassesCommands.Frequency(endIndex))
        currTime += duration
    }

    private fun createFreqRamp(start: Double, end: Double, slope: Double) {
        val startIndex = getFreqIndex(start)
        val endIndex = getFreqIndex(end)
        var useHighRamp = true


        // Duration follows from the index distance and the rate. For example, 50 to 70 at 0.5
        // gives 40 s, truncated to whole seconds.
        val duration = abs(((endIndex - startIndex) / slope).toInt())
        // The slope is a rate; the ramp takes the sign of the way from start to end.
        var ramp = (if (endIndex < startIndex) -slope else slope) * CONST_MULTIPLIER
        while (ramp > -8 && ramp < 8) {
            ramp *= CONST_MULTIPLIER
            useHighRamp = false
        }

        val rampCmd = ramp.toInt()

        writeCommand(GlassesCommands.Frequency(startIndex))
        if (useHighRamp) {
            writeCommand(GlassesCommands.FrequencyRampHigh(rampCmd))
        } else {
            writeCommand(GlassesCommands.FrequencyRampSlow(rampCmd))
        }

        writeCommand(GlassesCommands.Delay(duration))
        writeCommand(GlassesCommands.Frequency(endIndex))
        currTime += duration
    }

    private fun generateInitialFreq(type: AutopilotType): Double {
        // Picks within initialFreqRange and rounds to the nearest 0.5, since round uses d = 2. 7.3
        // becomes 14.6, then 15, then 7.5.
        return round(Random.nextDouble(type.initialFreqRange.first.toDouble(), type.initialFreqRange.last.toDouble()), 0.5)
    }

    private fun generateTargetFreq(type: AutopilotType): Double {
        return round(Random.nextDouble(type.targetFreqRange.first.toDouble(), type.targetFreqRange.last.toDouble()), 0.5)
    }

    private fun generateFreq(type: AutopilotType, time: Int, target: Double): Double {
        if (time == RAMPS_NUMBER || time == -1) return target
        val step = if ((time % 2) == 0) bottomStep(target) else topStep(target, type.waveTop)
        return target - (9 * step)
    }

    /**
     * Rounds to the nearest multiple of multiplier by scaling up, rounding to an integer and
     * scaling back.
     */
    private fun round(number: Double, multiplier: Double): Double {
        val d = 1 / multiplier
        return (number * d).roundToInt() / d
    }

    private fun bottomStep(target: Double): Double {
        return target / 10
    }

    private fun topStep(target: Double, topLimit: Double): Double {
        return (target - topLimit) / 10
    }

    private fun selectInductionType(): Int {
        return Random.nextInt(0, 2)
    }

    private fun selectPhase(): Int {
        return Random.nextInt(0, 6)
    }

    // Maps a frequency in Hz to the device's frequency table index
    private fun getFreqIndex(freq: Double): Int {
        // Each band is a linear scale: 1–5 Hz in 0.1 steps gives 0–40 (5.0 gives 40), 5.2–10 gives
        // indices from 41, 10.5–30 gives indices from 66, and 31–40 gives 106–115. toInt
        // truncates, and integer division merges neighbouring tenths. Values between bands are
        // rounded to whole Hz and looked up again, so 0.7 gives 1, which gives index 0.
        return when {
            freq >= 0 && freq <= .5 -> -1
            freq >= 1 && freq <= 5 -> ((freq - 1) * 10).toInt()
            freq == 7.83 -> 54
            freq >= 5.2 && freq <= 10 -> (((freq - 5.2) * 10).toInt() / 2 + 41)
            freq >= 10.5 && freq <= 30 -> (((freq - 10.5) * 10).toInt() / 5 + 66)
            freq >= 31 && freq <= 40 -> (freq - 31).toInt() + 106
            else -> getFreqIndex(freq.roundToInt().toDouble())
        }
    }

    /**
     * commandType is stored with each step as the kind of command it came from.
     */
    sealed class GlassesCommands(val commandType: String) {
        data class Runtime(val duration: Int): GlassesCommands("runTime")
        data class Delay(val duration: Int): GlassesCommands("delay")
        data class Phase(val phase: Int): GlassesCommands("setPhase")
        data class Frequency(val frequencyIndex: Int): GlassesCommands("setFreq")
        data class FrequencyRampSlow(val ramp: Int): GlassesCommands("freqRampSlow")
        data class FrequencyRampHigh(val ramp: Int): GlassesCommands("freqRampHigh")
        object FadeToEnd: GlassesCommands("fadeToEnd")
    }

    private fun writeCommand(command: GlassesCommands) {
        when (command) {
            is GlassesCommands.Runtime -> {
                // Sends the runtime in whole minutes as hex, so 1800 s becomes "1e".
                val commandStr = Command.RUNTIME.prefix + Integer.toHexString(command.duration / ONE_MINUTE)
                addProgramData(commandStr, command.commandType)
            }
            is GlassesCommands.Delay -> {
                // Each value formatDelay returns becomes its own delay step.
                formatDelay(command.duration).forEach {
                    val delayCommand = commandsParser.delayToRawCommand(it.toInt())
                    addProgramData(delayCommand, command.commandType)
                }
            }
            is GlassesCommands.Frequency -> {
                val hexFreq = decToHex(command.frequencyIndex)
                val freqCommand = commandsParser.getFreqCommandFromIndex(hexFreq)
                addProgramData(freqCommand, command.commandType)
            }
            is GlassesCommands.FrequencyRampSlow -> {
                var rampHex = Integer.toHexString(command.ramp)
                // A negative ramp prints as eight hex digits in two's complement, and the last two
                // keep its low byte: -10 gives "fffffff6" and then "f6". Single digits are padded,
                // so 8 becomes "08".
                if (rampHex.length > 2) {
                    rampHex = rampHex.substring(6, 8)
                }
                val finalHex = if (rampHex.length == 1) "0$rampHex" else rampHex

                addProgramData(Command.FREQ_RAMP_SLOW.prefix + finalHex, command.commandType)
            }
            is GlassesCommands.FrequencyRampHigh -> {
                var rampHex = Integer.toHexString(command.ramp)
                if (rampHex.length > 2) {
                    rampHex = rampHex.substring(6, 8)
                }
                val finalHex = if (rampHex.length == 1) "0$rampHex" else rampHex

                addProgramData(Command.FREQ_RAMP_HIGH.prefix + finalHex, command.commandType)
            }
            is GlassesCommands.Phase -> {
                // Phases are 0 to 5, so this is always a single hex digit.
                val commandStr = Command.SET_PHASE.prefix + Integer.toHexString(command.phase)
                addProgramData(commandStr, command.commandType)
            }
            is GlassesCommands.FadeToEnd -> addProgramData(Command.FADE_TO_END.prefix, command.commandType)
        }
    }

    /**
     * Steps are appended in call order, and the numbering continues across all sections of one
     * program.
     */
    private fun addProgramData(command: String, commandType: String) {
        programData.add(
            ProgramData(
                id = 0,
                programId = PROGRAM_ID,
                step = ++currStep,
                command = command,
                commandType = commandType
            )
        )
    }
}
