package com.qualenor.app.glasses

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import cn.soltefen.ble.iGate
import com.qualenor.app.R
import com.qualenor.app.data.model.Program
import com.qualenor.app.services.GlassesIgateService
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.GlassesIgateService.GlassesCommands
import com.qualenor.app.services.GlassesIgateService.GlassesConnectionEvents
import com.qualenor.app.services.GlassesIgateService.GlassesEvent
import com.qualenor.app.services.ProgramService
import com.qualenor.app.services.ProgramService.ProgramEvent
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.util.GlassesUtils
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The glasses (the iGate stand-in) found, connected and driven by GlassesIgateService. */
@RunWith(RobolectricTestRunner::class)
class GlassesTest {

    /** What the app says about the glasses and what ProgramService sends them. */
    class Recorder {
        val connection = CopyOnWriteArrayList<GlassesConnectionEvents>()
        val sent = CopyOnWriteArrayList<String>()
        @Subscribe fun on(event: GlassesConnectionEvents) { connection += event }
        @Subscribe fun on(event: GlassesEvent) {
            ((event as? GlassesEvent.SendCommand)?.command as? GlassesCommands.SendRawCommand)?.let { sent += it.rawCommand }
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val recorder = Recorder()
    private val services = mutableListOf<ServiceController<*>>()
    private val address = iGate.GLASSES_ADDRESS

    @Before
    fun setUp() {
        // Robolectric runs no bound services: the media browsers' connections fail, as for a service that cannot be reached.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, MusicService::class.java))
        shadowOf(app).declareComponentUnbindable(ComponentName(app, SoundEffectService::class.java))
        EventBus.getDefault().register(recorder)
        iGate.takeReceivedData()
    }

    @After
    fun tearDown() {
        services.forEach { it.destroy() }
        EventBus.getDefault().unregister(recorder)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(100) {
            if (condition()) return
            idle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun glassesServiceStarted(): Intent? =
        generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == GlassesIgateService::class.java.name }

    private fun snackbarTexts(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text && view.isShown -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withLocationGrantedTheGlassesAreFoundConnectedAndShownAsConnected() {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        val intent = glassesServiceStarted() ?: throw AssertionError("GlassesIgateService was not started")
        services += Robolectric.buildService(GlassesIgateService::class.java, intent).create().startCommand(0, 1)

        val shown = LinkedHashSet<String>()
        waitUntil("the glasses bonded") {
            shown += snackbarTexts(activity.window.decorView)
            GlassesConnectionEvents.Bonded(address) in recorder.connection
        }
        assertEquals(
            listOf(
                GlassesConnectionEvents.Scanning, GlassesConnectionEvents.Found(address),
                GlassesConnectionEvents.Connected(address), GlassesConnectionEvents.Bonding(address),
                GlassesConnectionEvents.Bonded(address)
            ), recorder.connection
        )
        assertEquals(
            listOf(R.string.toast_text_scanning_available_glasses, R.string.toast_text_found_device, R.string.toast_text_glassed_connected)
                .map { activity.getString(it) }, shown.toList()
        )
        val icon = activity.findViewById<ImageView>(R.id.img_glass_connection)
        assertEquals(activity.getDrawable(R.drawable.ic_glass_connected)!!.constantState, icon.drawable.constantState)
    }

    @Test
    fun withLocationRefusedTheGlassesServiceDoesNotStart() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle(0)
        assertNull(glassesServiceStarted())
    }

    @Test
    fun aProgramsStartReachesTheGlassesAsBytes() {
        services += Robolectric.buildService(GlassesIgateService::class.java).create().startCommand(0, 1)
        waitUntil("the glasses bonded") { GlassesConnectionEvents.Bonded(address) in recorder.connection }
        services += Robolectric.buildService(ProgramService::class.java).create().startCommand(0, 1)
        idle(1000) // the stored settings reach the glasses first

        // Relaxation, the app's first program: runTime, setFreq, setPhase, setIntensity, setColor, setTone, delay…
        EventBus.getDefault().post(ProgramEvent.PlayPause(Program(1, "Relaxation")))
        val start = GlassesUtils.hexStringToByteArray("fc7401").toList()
        val received = mutableListOf<List<Byte>>()
        waitUntil("the program's first steps at the glasses") {
            received += iGate.takeReceivedData().map { it.toList() }
            received.dropWhile { it != start }.size >= 8
        }
        val bytes = received.dropWhile { it != start }
        // each write is the bytes GlassesUtils makes of a command ProgramService sent
        val sent = recorder.sent.map { GlassesUtils.hexStringToByteArray(it).toList() }
        assertTrue(bytes.all { it in sent })
        // the program's start, then its intensity, colour, delay and frequency steps, in this order
        val steps = listOf("fc7401", "fc7332", "fc2f0704", "fc52", "fc83e8").map { GlassesUtils.hexStringToByteArray(it).toList() }
        assertEquals(steps, bytes.fold(listOf<List<Byte>>()) { seen, b -> if (seen.size < steps.size && b == steps[seen.size]) seen + listOf(b) else seen })
    }
}
