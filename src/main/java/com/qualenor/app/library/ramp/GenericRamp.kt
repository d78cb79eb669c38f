/*
 * Ramps pitch, intensity or volume the same way. prepare decodes the two hex digits after the
 * command's first four characters as a signed step and scales it, together with the current index,
 * to fixed point. rampParam then adds that step once a second and sends a set command built from
 * the index's top two hex digits. The ramp type picks the step size, which is sixteen times larger
 * for the high types, and which delegate setter receives the value. Each tick recurses after a
 * blocking one-second delay until the count ends, the ramp stops or playback stops.
 */
package com.qualenor.app.library.ramp

import android.content.Context
import com.qualenor.app.services.ProgramServiceDelegate
import com.qualenor.app.util.Command
import com.qualenor.app.util.decToHex
import com.qualenor.app.util.getJsonDataFromAsset
import com.qualenor.app.util.hexToLong
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import timber.log.Timber

class GenericRamp(
    private val context: Context,
    private val rampCommand: String,
    private val currentIndex: String,
    private val delaySeconds: Int,
    private val rampType: String,
    private val delegate: ProgramServiceDelegate
) : BaseRamp()
{
    private var secondsFinished: Int = 0
    private lateinit var pitchIndexTable: JSONObject
    private var incrementDecimal: Long = 0
    private var indexDecimal: Long = 0
    private var longRampIndex: Long = 0

    override fun startRamp() {
        indexRange = 0..1
        lastSentCommand = ""
        prepare()
        rampParam()
    }

    override fun prepare() {

        if(rampType == Command.PITCH_RAMP_HIGH.type || rampType == Command.PITCH_RAMP_SLOW.type) {
            val json = getJsonDataFromAsset(context, "frequency/pitchIndexTable.json")
            pitchIndexTable = JSONObject(json!!)
        }

        incrementDecimal = hexToLong(rampCommand.substring(4..5))
        indexDecimal = hexToLong(currentIndex)
        incrementDecimal *= 256
        indexDecimal *= 256
        // Step byte 08 hex gives 2048, so 128 for the high types and 8 for the slow ones; bytes of
        // 80 hex and above step downward.
        if (incrementDecimal < 32768) {
            incrementDecimal = if(rampType == Command.INTENSITY_RAMP_HIGH.type || rampType == Command.VOLUME_RAMP_HIGH.type || rampType == Command.PITCH_RAMP_HIGH.type) {
                incrementDecimal / 16;
            } else {
                incrementDecimal / 256;
            }
        } else {
           incrementDecimal = if(rampType == Command.INTENSITY_RAMP_HIGH.type || rampType == Command.VOLUME_RAMP_HIGH.type || rampType == Command.PITCH_RAMP_HIGH.type) {
                incrementDecimal / 16 - 4096;
            } else {
               incrementDecimal / 256 - 256;
           }
        }
        longRampIndex = indexDecimal
    }

    private fun rampParam() {
        Timber.d("ramp param")
        runBlocking {
            delay(1000)
        }

        if(!delegate.isPlaying()) {
            return
        }

        secondsFinished += 1
        // The count is compared for equality, so the ramp ends on tick number delaySeconds without
        // sending a value on that tick.
        if ((delaySeconds - secondsFinished) == 0 || isStop()) {
            secondsFinished = 0
            delegate.setIsRamping(false)
            return
        } else {
            longRampIndex += incrementDecimal
            var rampIndex = decToHex(longRampIndex)
            // Padding to four digits keeps the whole part in the first two characters; for
            // example, a three-digit value gains one leading zero.
            if (rampIndex.length < 4) {
                if (rampIndex.length < 3) {
                    rampIndex = "00$rampIndex"
                } else {
                    rampIndex = "0$rampIndex"
                }
            }
            val indexHexStr = rampIndex.substring(indexRange!!)
            if(rampType == Command.PITCH_RAMP_HIGH.type || rampType == Command.PITCH_RAMP_SLOW.type) {
                if (!isStop()) {
                    delegate.setPitch(Command.SET_PITCH.prefix + indexHexStr)
                }
            } else if (rampType == Command.INTENSITY_RAMP_HIGH.type || rampType == Command.INTENSITY_RAMP_SLOW.type) {
                if (!isStop()) {
                    val command = Command.SET_INTENSITY.prefix + indexHexStr
                    // Only intensity skips repeating its last command; pitch and volume are sent
                    // on every tick, even when the whole part has not changed.
                    if (command != lastSentCommand) {
                        delegate.setIntensity(command)
                        lastSentCommand = command
                    }
                }
            } else if (rampType == Command.VOLUME_RAMP_HIGH.type || rampType == Command.VOLUME_RAMP_SLOW.type) {
                if (!isStop()) {
                    delegate.setVolume(Command.SET_VOLUME.prefix + indexHexStr)
                }
            }
        }
        rampParam()
    }
}
