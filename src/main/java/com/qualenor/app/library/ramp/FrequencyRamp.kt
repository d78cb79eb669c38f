/*
 * Ramps the frequency: prepare turns the command's step and the current index from hex into
 * fixed-point numbers. Then rampFreq, once a second, adds the step to a running index and sends
 * the set-frequency command found in a JSON table for the index's top two hex digits. Each tick
 * calls rampFreq again after blocking the calling thread for one second, until the count runs out,
 * the ramp is stopped or playback ends.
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

/**
 * Frequency Ramp:
 * steps the frequency once per second until delaySeconds have passed or the ramp is stopped.
 */
class FrequencyRamp(
    private val context: Context,
    private val rampCommand: String,
    private val delaySeconds: Int,
    private val rampType: String,
    private val currIndex: String,
    private val delegate: ProgramServiceDelegate
) : BaseRamp() {

    private lateinit var freqIndexTable: JSONObject
    private var incrementDecimal: Long = 0
    private var indexDecimal: Long = 0
    private var secondsFinished: Int = 0
    private var longRampIndex: Long = 0

    override fun startRamp() {
        indexRange = 0..1
        lastSentCommand = ""
        prepare()
        rampFreq()
    }

    override fun prepare() {
        val json = getJsonDataFromAsset(context, "frequency/freqIndexTable.json")
        freqIndexTable = JSONObject(json!!)
        incrementDecimal = hexToLong(rampCommand.substring(4..rampCommand.length - 1))

        indexDecimal = hexToLong(currIndex)
        // Scaling both by 256 keeps two extra hex digits of fraction: step byte 10 hex becomes
        // 4096, then 256 for the high rate or 16 for the slow one.
        incrementDecimal *= 256
        indexDecimal *= 256
        // Values from 32768 up count as negative steps: step byte F0 hex gives 61440, so the high
        // rate yields -256 and the slow rate -16.
        if (incrementDecimal < 32768) {
            if (rampType == Command.FREQ_RAMP_HIGH.type) {
                incrementDecimal /= 16
            } else {
                incrementDecimal /= 256
            }
        } else {
            if (rampType == Command.FREQ_RAMP_HIGH.type) {
                incrementDecimal = incrementDecimal / 16 - 4096
            } else {
                incrementDecimal = incrementDecimal / 256 - 256
            }
        }
        longRampIndex = indexDecimal
    }

    private fun rampFreq() {

        runBlocking {
            delay(1000)
        }

        if(!delegate.isPlaying()) {
            return
        }

        secondsFinished += 1
        // With delaySeconds 5, ticks one to four send a step and the fifth tick ends the ramp.
        if (((delaySeconds - secondsFinished) == 0)  || isStop()) {
            secondsFinished = 0
            delegate.setIsRamping(false)
            return
        } else {
            longRampIndex += incrementDecimal
            var nextHex = decToHex(longRampIndex)
            if (nextHex.length < 4) {
                nextHex = if (nextHex.length < 3) {
                    "00$nextHex"
                } else {
                    "0$nextHex"
                }
            }
            // Only the first two hex digits, the whole part of the index, select the table entry.
            val hexForIndex = nextHex.substring(indexRange!!)

            val freqInfo = freqIndexTable.getJSONObject(hexForIndex)
            val freqCommand = Command.SET_FREQ.prefix + freqInfo.getString("command")

            // Several fractional steps can share one whole part, so a command equal to the last
            // one sent is skipped.
            if (!isStop() && freqCommand != lastSentCommand) {
                delegate.setFreq(freqCommand)
                lastSentCommand = freqCommand
            }
        }

        rampFreq()
    }
}
