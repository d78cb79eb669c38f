package com.qualenor.app.library

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import com.qualenor.app.util.TONE_BINAURAL
import com.qualenor.app.util.TONE_PULSED
import kotlin.math.PI
import kotlin.math.exp
import kotlin.math.sin

/**
 * Streams 16-bit stereo PCM to an AudioTrack until stopped or interrupted.
 * Tone 3 (binaural): the carrier (pitch) in the left ear, carrier plus beat in the right.
 * Tone 0 (pulsed): the carrier in both ears, gated on and off at the beat frequency.
 * Phase p (0..5) shifts the right ear's carrier by p sixths of a cycle.
 * Setters may be called from any thread; the oscillators keep their phase across changes, and the
 * gain glides to the volume, so steps do not click.
 */
class BinauralBeatsEngine : Thread("BinauralBeatsEngine") {

    private data class Params(val pitch: Double, val beat: Double, val volume: Double, val phase: Int, val tone: Int)

    @Volatile
    private var params = Params(0.0, 0.0, 0.0, 0, TONE_BINAURAL)
    private val lock = Object()
    @Volatile
    private var playing = false
    @Volatile
    private var stopped = false

    // Oscillator state, touched only by the thread that fills buffers.
    private var carrierCycle = 0.0
    private var upperCycle = 0.0
    private var beatCycle = 0.0
    private var gain = 0.0

    fun setFrequency(pitchFreq: Double, offsetFreq: Double) = update { it.copy(pitch = pitchFreq, beat = offsetFreq) }

    fun setPitch(pitchFreq: Double) = update { it.copy(pitch = pitchFreq) }

    fun setVolume(volume: Double) = update { it.copy(volume = volume.coerceIn(0.0, 1.0)) }

    fun setPhase(phase: Int) = update { it.copy(phase = phase) }

    fun setTone(tone: Int) = update { it.copy(tone = tone) }

    private fun update(change: (Params) -> Params) {
        synchronized(lock) { params = change(params) }
    }

    fun play() = signal { playing = true }

    fun pause() = signal { playing = false }

    fun stopPlayer() = signal { stopped = true }

    private fun signal(change: () -> Unit) {
        synchronized(lock) {
            change()
            lock.notifyAll()
        }
    }

    override fun run() {
        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            .setAudioFormat(AudioFormat.Builder().setSampleRate(SAMPLE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
            .setBufferSizeInBytes(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT).coerceAtLeast(BUFFER_FRAMES * 4))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        val buffer = ByteArray(BUFFER_FRAMES * 4)
        try {
            while (!stopped && !isInterrupted) {
                synchronized(lock) {
                    if (!playing && !stopped && track.playState == AudioTrack.PLAYSTATE_PLAYING) track.pause()
                    while (!playing && !stopped) lock.wait()
                }
                if (stopped) break
                if (track.playState != AudioTrack.PLAYSTATE_PLAYING) track.play()
                fill(buffer)
                track.write(buffer, 0, buffer.size, AudioTrack.WRITE_BLOCKING)
            }
        } catch (e: InterruptedException) {
            // interrupt() ends the engine like stopPlayer()
        } finally {
            stopped = true
            track.stop()
            track.flush()
            track.release()
        }
    }

    /** Fills [out] with interleaved little-endian 16-bit frames (left, right) at the current settings. */
    fun fill(out: ByteArray) {
        val p = params
        val shift = p.phase / 6.0
        for (frame in 0 until out.size / 4) {
            gain += (p.volume - gain) * GLIDE
            val left = sin(2 * PI * carrierCycle)
            val right: Double
            val gate: Double
            if (p.tone == TONE_PULSED) {
                right = sin(2 * PI * (carrierCycle + shift))
                // on for about half of each beat period, with sine-shaped edges
                gate = (0.5 + 2.0 * sin(2 * PI * beatCycle)).coerceIn(0.0, 1.0)
            } else {
                right = sin(2 * PI * (upperCycle + shift))
                gate = 1.0
            }
            putSample(out, frame * 4, left * gain * gate)
            putSample(out, frame * 4 + 2, right * gain * gate)
            carrierCycle = (carrierCycle + p.pitch / SAMPLE_RATE) % 1.0
            upperCycle = (upperCycle + (p.pitch + p.beat) / SAMPLE_RATE) % 1.0
            beatCycle = (beatCycle + p.beat / SAMPLE_RATE) % 1.0
        }
    }

    private fun putSample(out: ByteArray, index: Int, value: Double) {
        val s = (value * Short.MAX_VALUE).toInt()
        out[index] = s.toByte()
        out[index + 1] = (s shr 8).toByte()
    }

    companion object {
        const val SAMPLE_RATE = 44100
        private const val BUFFER_FRAMES = 2048
        // gain follows the volume with a 10 ms time constant
        private val GLIDE = 1 - exp(-1.0 / (0.01 * SAMPLE_RATE))
    }
}
