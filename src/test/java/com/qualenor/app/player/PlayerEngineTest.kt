/*
 * Checks the tone engine on its own. Two tests render PCM by hand and count zero crossings to
 * confirm the frequency each ear receives. The other two run the engine as a thread and check that
 * it ends, either when interrupted (releasing its AudioTrack) or when the tone service is
 * destroyed. Audio is read as interleaved little-endian 16-bit frames, with the left sample first.
 */
package com.qualenor.app.player

import android.media.AudioTrack
import com.qualenor.app.library.BinauralBeatsEngine
import com.qualenor.app.services.BinauralBeatsService
import com.qualenor.app.services.BinauralBeatsService.BinauralEvents
import com.qualenor.app.util.TONE_BINAURAL
import com.qualenor.app.util.TONE_PULSED
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioTrack

@RunWith(RobolectricTestRunner::class)
class PlayerEngineTest {

    private val rate = BinauralBeatsEngine.SAMPLE_RATE

    /** Renders [frames] stereo frames and splits them into left and right samples. */
    private fun BinauralBeatsEngine.render(frames: Int): Pair<IntArray, IntArray> {
        // Four bytes per frame: a 16-bit left sample, then a 16-bit right one. For example,
        // rate/10 frames fill rate*4/10 bytes.
        val bytes = ByteArray(frames * 4)
        fill(bytes)
        val pcm = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
        val left = IntArray(frames)
        val right = IntArray(frames)
        for (i in 0 until frames) {
            left[i] = pcm.short.toInt()
            right[i] = pcm.short.toInt()
        }
        return left to right
    }

    /**
     * Counts rising zero crossings, from negative to non-negative. For a sine over one second of
     * samples this is about its frequency in Hz; for example, a 200 Hz carrier over rate frames
     * gives 200 ± 1.
     */
    private fun cycles(samples: IntArray) = (1 until samples.size).count { samples[it - 1] < 0 && samples[it] >= 0 }

    @Test
    fun binauralPutsCarrierLeftAndCarrierPlusBeatRightWithoutJumpsOnChange() {
        val engine = BinauralBeatsEngine()
        engine.setTone(TONE_BINAURAL)
        engine.setFrequency(200.0, 10.0)
        engine.setVolume(1.0)
        engine.render(rate / 10) // the gain glides up to the volume

        // Exactly one second of frames, so crossing counts compare directly with Hz. The tolerance
        // of 1 covers a cycle cut off at either end.
        val (left, right) = engine.render(rate)
        assertEquals(200.0, cycles(left).toDouble(), 1.0)
        assertEquals(210.0, cycles(right).toDouble(), 1.0)
        // A peak above 32000, against the 16-bit maximum of 32767, shows that a volume of 1.0
        // reaches nearly full scale.
        assertTrue(left.max() > 32000)

        // The change falls between two renders, so the first sample of the next block follows
        // directly on the last sample of this one.
        engine.setFrequency(300.0, 20.0)
        val (nextLeft, nextRight) = engine.render(rate)
        assertEquals(300.0, cycles(nextLeft).toDouble(), 1.0)
        assertEquals(320.0, cycles(nextRight).toDouble(), 1.0)
        // phase-continuous: the step across the change is no larger than one sample of the new tone
        assertTrue(abs(nextLeft[0] - left.last()) < 1500)
        assertTrue(abs(nextRight[0] - right.last()) < 1500)
    }

    @Test
    fun pulsedGatesTheCarrierAtTheBeatInBothEars() {
        val engine = BinauralBeatsEngine()
        engine.setTone(TONE_PULSED)
        engine.setFrequency(200.0, 10.0)
        engine.setVolume(1.0)

        val (left, right) = engine.render(rate)
        // In pulsed mode both ears get identical samples, unlike binaural mode.
        assertTrue(left.contentEquals(right))
        for (pulse in 1 until 10) { // a pulse lasts 4410 frames; the first holds the gain's glide
            // start is the first frame of the pulse-th beat period, which is rate/10 frames long
            // at the 10 Hz beat.
            val start = pulse * rate / 10
            // An early window must reach near full scale and a later one must be exactly zero, so
            // the gate is fully shut in the later part of each period.
            val on = (start + 600 until start + 1600).maxOf { abs(left[it]) }
            val off = (start + 2600 until start + 4000).maxOf { abs(left[it]) }
            assertTrue("pulse $pulse on", on > 32000)
            assertEquals("pulse $pulse off", 0, off)
        }
    }

    @Test
    fun interruptEndsTheEngineAndReleasesItsTrack() {
        val tracks = CopyOnWriteArrayList<AudioTrack>()
        // Collects every track the engine writes to. The 5 ms sleep slows each write down.
        val listener = ShadowAudioTrack.OnAudioDataWrittenListener { track, _, _ -> tracks += track; Thread.sleep(5) }
        ShadowAudioTrack.addAudioDataListener(listener)
        try {
            val engine = BinauralBeatsEngine()
            engine.setFrequency(200.0, 10.0)
            engine.setVolume(0.5)
            engine.start()
            Thread.sleep(100)
            // After start the thread runs, but it writes nothing in 100 ms until play is called.
            assertTrue("silent until play", tracks.isEmpty())
            engine.play()
            val until = System.currentTimeMillis() + 5000
            // Waits up to 5 s of real time for the first write.
            while (tracks.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)
            assertEquals(AudioTrack.PLAYSTATE_PLAYING, tracks.first().playState)

            engine.interrupt()
            engine.join(2000)
            assertFalse(engine.isAlive)
            // A released AudioTrack reports STATE_UNINITIALIZED, so this shows the engine released
            // the track it was writing to.
            assertEquals(AudioTrack.STATE_UNINITIALIZED, tracks.first().state)
        } finally {
            ShadowAudioTrack.removeAudioDataListener(listener)
        }
    }

    @Test
    fun destroyingTheToneServiceEndsItsEngine() {
        // Engine threads are found by name. Subtracting those alive before the service existed
        // leaves only the threads its Start event created, and single() requires exactly one.
        fun engines() = Thread.getAllStackTraces().keys.filter { it.name == "BinauralBeatsEngine" }.toSet()
        val before = engines()
        val service = Robolectric.buildService(BinauralBeatsService::class.java).create()
        service.get().onEvent(BinauralEvents.Start)
        val engine = (engines() - before).single()

        service.destroy()
        // join returns after at most 2 s either way, and isAlive tells whether the thread actually
        // ended.
        engine.join(2000)
        assertFalse(engine.isAlive)
    }
}
