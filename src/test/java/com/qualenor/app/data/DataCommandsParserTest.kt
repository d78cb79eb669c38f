/*
 * Checks that CommandsParser's encodings round-trip, using the Robolectric application context.
 * Delays split by formatDelay must decode back to their total. Frequency indexes must map to
 * commands and back, and to display values. Each pitch's command must yield its name and tuning.
 */
package com.qualenor.app.data

import com.qualenor.app.util.Command
import com.qualenor.app.util.CommandsParser
import com.qualenor.app.util.Pitches
import com.qualenor.app.util.decToHex
import com.qualenor.app.util.formatDelay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataCommandsParserTest {
    private val parser = CommandsParser(RuntimeEnvironment.getApplication())

    @Test
    fun everyDelaySplitsIntoCodesThatAddUpToIt() {
        // For every whole second from 1 to 2500, each piece formatDelay returns is encoded and
        // decoded again, and the pieces must sum to the original.
        for (seconds in 1..2500) {
            assertEquals(seconds, formatDelay(seconds).sumOf { parser.getDelay(parser.delayToRawCommand(it)) })
        }
    }

    @Test
    fun frequencyIndexesCommandsAndDisplayValuesAgree() {
        assertEquals("7.83", parser.getFreqValueFromIndex(54))
        // Index -1 is round-tripped as a command only. Display values are compared just for 0 and
        // up, which is the only range getFreqValueFromIndex is asked for.
        for (index in -1..115) {
            val command = parser.getFreqCommandFromIndex(decToHex(index))
            assertEquals(decToHex(index), parser.getFreqIndexFromCommand(command))
            if (index >= 0) assertEquals(parser.getFreqValueFromIndex(index).toDouble(), parser.getFreq(command), 1e-9)
        }
        // The band starts AutopilotProgram maps frequencies to.
        assertEquals(listOf(1.0, 5.2, 10.5, 31.0, 40.0, 0.5),
            listOf(0, 41, 66, 106, 115, -1).map { parser.getFreq(parser.getFreqCommandFromIndex(decToHex(it))) })
    }

    @Test
    fun pitchCommandsNameAndTuneEveryPitch() {
        Pitches.values().forEachIndexed { index, pitch ->
            val command = Command.SET_PITCH.prefix + decToHex(index)
            assertEquals(pitch.value, parser.getPitchValue(command))
            assertEquals(parser.getPitchFreqFromIndex(index), parser.getPitchFreq(command), 1e-9)
        }
        // A4 at 440 Hz within 0.01 anchors the whole pitch table.
        assertEquals(440.0, parser.getPitchFreqFromIndex(Pitches.A4.ordinal), 0.01)
    }
}
