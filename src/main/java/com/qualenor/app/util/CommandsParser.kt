/*
 * Converts raw hex command strings to values and back. It uses six JSON lookup tables from the
 * app's assets, all loaded when the parser is built. Most getters strip a Command prefix and
 * either parse the rest as hex or use it as a table key. The getHex variants return the stripped
 * hex text unparsed.
 */
package com.qualenor.app.util

import android.content.Context
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

const val TONE_PULSED = 0
const val TONE_BINAURAL = 3

class CommandsParser(context: Context) {
    /**
     * The assets are loaded eagerly with !!, so constructing the parser throws if any asset is
     * missing or is not a valid JSON object.
     */
    private val freqCommandTable =
        getJsonDataFromAsset(
            context,
            "frequency/freqCommandTable.json"
        )!!.let { JSONObject(it) }

    private val freqIndexTable =
        getJsonDataFromAsset(
            context,
            "frequency/freqIndexTable.json"
        )!!.let { JSONObject(it) }

    private val freqValueTable =
        getJsonDataFromAsset(
            context,
            "frequency/frequencyTable.json"
        )!!.let { JSONObject(it) }

    private val delayTable =
        getJsonDataFromAsset(
            context,
            "frequency/delayTable.json"
        )!!.let { JSONObject(it) }

    private val pitchIndexTable =
        getJsonDataFromAsset(
            context,
            "frequency/pitchIndexTable.json"
        )!!.let { JSONObject(it) }

    private val pitchTable = getJsonDataFromAsset(
        context,
        "frequency/pitchTable.json"
    )!!.let { JSONObject(it) }

    /**
     * The text left after stripping the prefix is the key into the command table, and the entry's
     * "frequency" field is returned.
     */
    fun getFreq(command: String): Double {
        val index = command.removePrefix(Command.SET_FREQ.prefix).lowercase(Locale.getDefault())
        return freqCommandTable.get(index).let {
            (it as JSONObject).getDouble(
                "frequency"
            )
        }
    }

    fun getPhase(command: String) = parseCommand(command, Command.SET_PHASE.prefix)

    /**
     * Delay keys are looked up in upper case, unlike the frequency and pitch tables, which use
     * lower-case keys.
     */
    fun getDelay(command: String) =
        delayTable.getString(
            command.removePrefix(Command.DELAY.prefix).uppercase(Locale.getDefault())
        ).toInt()

    /**
     * The command is parsed as a hex percentage, so "fc7250" gives 0x50 = 80 and then 0.8.
     */
    fun getVolume(command: String) = parseCommand(command, Command.SET_VOLUME.prefix) / 100.0

    fun getIntensity(command: String) = parseCommand(command, Command.SET_INTENSITY.prefix)

    fun getPitchIndex(command: String) = parseCommand(command, Command.SET_PITCH.prefix)

    fun getPitchValue(command: String) =
        parseCommand(command, Command.SET_PITCH.prefix).let { Pitches.values()[it].value }

    fun getPitchFreq(command: String): Double {
        val index = command.removePrefix(Command.SET_PITCH.prefix).lowercase(Locale.getDefault())
        return pitchIndexTable.getJSONObject(index)
            .getDouble("frequency")
    }

    /**
     * The pitch table maps each index to an array whose element 1 is the frequency.
     */
    fun getPitchFreqFromIndex(index: Int): Double =
        (pitchTable.getJSONArray(index.toString()).get(1) as Number).toDouble()

    /**
     * Takes the first three characters after the prefix in reverse order and returns their
     * character codes rather than parsed hex digits.
     */
    fun getColorRGB(command: String): List<Int> {
        val value = command.removePrefix(Command.SET_COLOR.prefix)
        return listOf(value[2].code, value[1].code, value[0].code)
    }

    fun getDutyIndex(command: String) =
        parseCommand(
            command,
            Command.SET_DUTY.prefix
        )

    /**
     * The duty index is scaled in steps of 10 from 20, so "fc13" gives index 3 and a value of 50.
     */
    fun getDutyValue(command: String) = getDutyIndex(command) * 10 + 20

    fun getTone(command: String) = parseCommand(command, Command.SET_TONE.prefix)

    fun getRuntime(command: String) = parseCommand(command, Command.RUNTIME.prefix)

    /**
     * The command is lower-cased before the lower-case prefix is stripped, so upper-case input
     * still matches. Any non-hex remainder throws NumberFormatException.
     */
    private fun parseCommand(command: String, prefix: String) =
        command
            .lowercase(Locale.getDefault())
            .removePrefix(prefix)
            .toInt(16)

    fun getHexRuntime(command: String) =
        command.lowercase(Locale.getDefault()).removePrefix(Command.RUNTIME.prefix)

    fun getHexVolume(command: String) =
        command.lowercase(Locale.getDefault()).removePrefix(Command.SET_VOLUME.prefix)

    fun getHexIntensity(command: String) =
        command.lowercase(Locale.getDefault()).removePrefix(Command.SET_INTENSITY.prefix)

    fun getHexPitch(command: String) =
        command.lowercase(Locale.getDefault()).removePrefix(Command.SET_PITCH.prefix)

    @Suppress("MagicNumber")
    fun delayToRawCommand(delay: Int): String {
        val commandPrefix = Command.DELAY.prefix
        return when {
            delay in 1..16 -> "${commandPrefix}3${Integer.toHexString(delay - 1)}"
            delay in 20..80 -> "${commandPrefix}4${Integer.toHexString((delay - 20) / 4)}"
            delay in 90..315 -> "${commandPrefix}5${Integer.toHexString((delay - 90) / 15)}"
            delay in 300..1200 -> "${commandPrefix}6${Integer.toHexString((delay / 60) - 5)}"
            else -> "$commandPrefix${Integer.toHexString(delay)}"
        }
    }

    /**
     * Uses the same key as getFreq but returns the entry's "index" field as a string.
     */
    fun getFreqIndexFromCommand(command: String): String {
        val index = command.removePrefix(Command.SET_FREQ.prefix).lowercase(Locale.getDefault())
        return freqCommandTable.get(index).let {
            (it as JSONObject).getString("index")
        }
    }

    /**
     * The reverse lookup from index to command, adding the SET_FREQ prefix back onto the table's
     * "command" field.
     */
    fun getFreqCommandFromIndex(index: String): String {
        return freqIndexTable.get(index.lowercase(Locale.getDefault())).let {
            "${Command.SET_FREQ.prefix}${(it as JSONObject).getString("command")}"
        }
    }

    /**
     * Returns element 0 of the value table's array for that index, as a string.
     */
    fun getFreqValueFromIndex(index: Int): String {
        return freqValueTable.get(index.toString()).let {
            (it as JSONArray).get(0).toString()
        }
    }
}
