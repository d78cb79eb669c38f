/*
 * Moves volume and intensity between zero and the given hex levels in steps of three per second,
 * sending each new level to the delegate. startRamp calls prepare to pick start and target values
 * by fade type, then runs fadeDown or fadeUp. Each of these calls itself once per second until the
 * stop flag is set, both targets are reached, or delaySeconds of playing time have passed. The
 * wait uses runBlocking, so startRamp blocks its calling thread for the whole ramp.
 */
package com.qualenor.app.library.ramp

import com.qualenor.app.services.ProgramServiceDelegate
import com.qualenor.app.util.Command
import com.qualenor.app.util.decToHex
import com.qualenor.app.util.hexToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import kotlin.ranges.IntRange

/**
 * currVolumeIndex and currIntensityIndex are hex level strings; a FADE_TO_END type fades them down
 * to zero, and any other type fades up from zero to them.
 */
class FadeRamp(private val currVolumeIndex: String, private val currIntensityIndex: String,
               private val delaySeconds: Double, private val typeOfFade: String, private val delegate: ProgramServiceDelegate
) : BaseRamp() {

    private var intensityIndexDecimal: Long = 0
    private var volumeIndexDecimal: Long = 0
    private var targetVolumeIndexDecimal: Long = 0
    private var targetIntensityIndexDecimal: Long = 0
    private var intensityIndexHex: String = ""
    private var volumeIndexHex: String = ""
    private var longRampIndexHex = ""
    /**
     * Counts the ramp's playing seconds; it is reset to zero only on the stop, done and time-limit
     * paths, not when playback has stopped.
     */
    private var secondsFinished: Double = 0.0

    /**
     * prepare must run before stepping, because the step functions read the decimal start and
     * target fields it fills.
     */
    override fun startRamp() {
        indexRange = IntRange(0, 1)
        lastSentCommand = ""

        this.prepare()

        if (typeOfFade == Command.FADE_TO_END.type) {
            this.fadeDown()
            return
        } else {
            this.fadeUp()
            return
        }
    }

    override fun prepare() {
        volumeIndexHex = currVolumeIndex
        intensityIndexHex = currIntensityIndex

        if (typeOfFade == Command.FADE_TO_END.type) {
            volumeIndexDecimal = hexToLong(volumeIndexHex)
            intensityIndexDecimal = hexToLong(intensityIndexHex)

            targetVolumeIndexDecimal = 0
            targetIntensityIndexDecimal = 0
        } else {
            volumeIndexDecimal = 0
            intensityIndexDecimal = 0

            targetVolumeIndexDecimal = hexToLong(volumeIndexHex)
            targetIntensityIndexDecimal = hexToLong(intensityIndexHex)
        }
    }

    /**
     * Each call waits one second, takes one step of three toward each target that is not yet
     * reached, then calls itself.
     */
    private fun fadeUp() {
        Timber.d("fade up")

        runBlocking {
            delay(1000)
        }

        // When not playing, the ramp ends at once, with no further commands and no setIsRamping
        // call.
        if (delegate.isPlaying()) {
            secondsFinished += 1.0

            if (isStop()) {
                // reset seconds count
                secondsFinished = 0.0
                delegate.setIsRamping(false)
                return
            }

            // The time limit counts calls, not steps: with a target of 32 and delaySeconds 5,
            // calls one to four send 3, 6, 9 and 12, and the fifth call ends the ramp with the
            // level left at 12.
            if (secondsFinished >= delaySeconds || (volumeIndexDecimal >= targetVolumeIndexDecimal && intensityIndexDecimal >= targetIntensityIndexDecimal)) {
                // reset seconds count
                secondsFinished = 0.0
                delegate.setIsRamping(false)
                return
            } else {
                if (volumeIndexDecimal < targetVolumeIndexDecimal) {
                    volumeIndexDecimal += 3
                    // Clamping keeps the last step on the target, so 30 plus 3 becomes 32 for a
                    // target of 32.
                    if (volumeIndexDecimal > targetVolumeIndexDecimal) {
                        volumeIndexDecimal = targetVolumeIndexDecimal
                    }
                    if (!isStop()) {
                        longRampIndexHex = decToHex(volumeIndexDecimal)

                        // Any result that is not two characters long gets one leading zero, so a
                        // one-character result is sent as two characters.
                        if (longRampIndexHex.length == 2) {
                            volumeIndexHex = longRampIndexHex
                        } else {
                            volumeIndexHex = "0$longRampIndexHex"
                        }
                        delegate.setVolume(Command.SET_VOLUME.prefix + volumeIndexHex)
                    }
                }

                // Intensity steps independently of volume, so one may keep rising after the other
                // has reached its target.
                if (intensityIndexDecimal < targetIntensityIndexDecimal) {
                    intensityIndexDecimal += 3
                    if (intensityIndexDecimal > targetIntensityIndexDecimal) {
                        intensityIndexDecimal = targetIntensityIndexDecimal
                    }
                    if (!isStop()) {
                        longRampIndexHex = decToHex(intensityIndexDecimal)

                        if (longRampIndexHex.length == 2) {
                            intensityIndexHex = longRampIndexHex
                        } else {
                            intensityIndexHex = "0$longRampIndexHex"
                        }
                        delegate.setIntensity(Command.SET_INTENSITY.prefix + intensityIndexHex)
                    }
                }
                fadeUp()
                return
            }
        } else {
            return
        }
    }

    /**
     * Works like fadeUp but steps both levels down by three per second toward the zero targets
     * that prepare sets.
     */
    private fun fadeDown() {
        Timber.d("fade down")

        runBlocking {
            delay(1000)
        }

        if (delegate.isPlaying()) {
            secondsFinished += 1.0

            if (isStop()) {
                // reset seconds count
                secondsFinished = 0.0
                delegate.setIsRamping(false)
                return
            }

            if (secondsFinished >= delaySeconds || (volumeIndexDecimal <= targetVolumeIndexDecimal && intensityIndexDecimal <= targetIntensityIndexDecimal)) {
                // reset seconds count
                secondsFinished = 0.0
                delegate.setIsRamping(false)
                return
            } else {
                if (volumeIndexDecimal > targetVolumeIndexDecimal) {
                    volumeIndexDecimal -= 3
                    // Clamps at zero, which is also the target, so a level of 2 steps to 0 rather
                    // than going negative.
                    if (volumeIndexDecimal < 0) {
                        volumeIndexDecimal = 0
                    }
                    if (!isStop()) {
                        longRampIndexHex = decToHex(volumeIndexDecimal)

                        if (longRampIndexHex.length == 2) {
                            volumeIndexHex = longRampIndexHex
                        } else {
                            volumeIndexHex = "0$longRampIndexHex"
                        }

                        delegate.setVolume(Command.SET_VOLUME.prefix + volumeIndexHex)
                    }
                }

                if (intensityIndexDecimal > targetIntensityIndexDecimal) {
                    intensityIndexDecimal -= 3
                    if (intensityIndexDecimal < 0) {
                        intensityIndexDecimal = 0
                    }
                    if (!isStop()) {
                        longRampIndexHex = decToHex(intensityIndexDecimal)

                        if (longRampIndexHex.length == 2) {
                            intensityIndexHex = longRampIndexHex
                        } else {
                            intensityIndexHex = "0$longRampIndexHex"
                        }

                        delegate.setIntensity(Command.SET_INTENSITY.prefix + intensityIndexHex)
                    }
                }
            }

            // This is reached only when the ramp is not finished or stopped, since those branches
            // return first; the next step follows another one-second wait.
            fadeDown()
            return
        } else {
            return
        }
    }
}
