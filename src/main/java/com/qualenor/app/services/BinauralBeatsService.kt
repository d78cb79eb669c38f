/*
 * Runs a BinauralBeatsEngine inside an Android service and controls it through events posted on
 * the default EventBus. The service subscribes when it is created and unsubscribes when it is
 * destroyed. In between, a Start event replaces any existing engine with a new one, and the other
 * BinauralEvents pass playback, frequency, volume, pitch, phase and tone changes to the current
 * engine. Clients control it only by posting events, because onBind returns null.
 */
package com.qualenor.app.services

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.qualenor.app.library.BinauralBeatsEngine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BinauralBeatsService : Service() {
    /**
     * Null until the first Start event, and replaced by a new instance on each later Start.
     */
    private var engine: BinauralBeatsEngine? = null

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops further events from reaching this instance before the engine
        // is interrupted.
        EventBus.getDefault().unregister(this)
        engine?.interrupt()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // After the system kills and restarts the service, engine is null again, so nothing plays
        // until a new Start is posted.
        return START_STICKY
    }

    @Subscribe
    fun onEvent(event: BinauralEvents) {
        // Until a Start event arrives, engine is null and every other event is ignored.
        when (event) {
            is BinauralEvents.Start -> {
                // The old engine is interrupted before its reference is overwritten, because after
                // reassignment nothing here can reach it again.
                engine?.interrupt()
                engine = BinauralBeatsEngine()
                engine?.start()
            }
            is BinauralEvents.Play -> {
                engine?.play()
            }
            is BinauralEvents.Pause -> {
                engine?.pause()
            }
            is BinauralEvents.Stop -> {
                engine?.stopPlayer()
            }
            is BinauralEvents.SetFrequency -> {
                // Sets the pitch and the offset together, whereas SetPitch changes only the pitch.
                engine?.setFrequency(event.pitchFreq, event.offsetFreq)
            }
            is BinauralEvents.SetVolume -> {
                engine?.setVolume(event.volume)
            }
            is BinauralEvents.SetPitch -> {
                engine?.setPitch(event.pitchFreq)
            }
            is BinauralEvents.SetPhase -> {
                engine?.setPhase(event.phase)
            }
            is BinauralEvents.SetTone -> {
                engine?.setTone(event.tone)
            }
        }
    }

    sealed class BinauralEvents {
        object Start : BinauralEvents()
        object Play : BinauralEvents()
        object Pause : BinauralEvents()
        object Stop : BinauralEvents()
        data class SetFrequency(val pitchFreq: Double, val offsetFreq: Double) : BinauralEvents()
        data class SetVolume(val volume: Double) : BinauralEvents()
        data class SetPitch(val pitchFreq: Double) : BinauralEvents()
        data class SetTone(val tone: Int) : BinauralEvents()
        data class SetPhase(val phase: Int) : BinauralEvents()
    }

    /**
     * Returning null refuses binding, so events are the only way to control the service.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
