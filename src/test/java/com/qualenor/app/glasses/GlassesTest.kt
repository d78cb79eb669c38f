/*
 * Follows GlassesIgateService as it scans for, connects to and bonds with the glasses at
 * iGate.GLASSES_ADDRESS, and drives them from ProgramService. A Recorder on the default EventBus
 * collects connection events and the raw commands sent, while iGate.takeReceivedData yields the
 * bytes written to the glasses. Each test drains it first and destroys its started services in
 * reverse order afterwards. Covered: the connection sequence and its snackbars, reconnecting after
 * Bluetooth toggles, the scanning timer thread ending, no glasses service when location is
 * refused, and a program's commands as bytes.
 */
package com.qualenor.app.glasses

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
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
import com.qualenor.app.services.BinauralBeatsService
import com.qualenor.app.services.GlassesIgateService
import com.qualenor.app.services.MusicService
import com.qualenor.app.services.GlassesIgateService.GlassesCommands
import com.qualenor.app.services.GlassesIgateService.GlassesConnectionEvents
import com.qualenor.app.services.GlassesIgateService.GlassesEvent
import com.qualenor.app.services.ProgramService
import com.qualenor.app.services.ProgramService.ProgramEvent
import com.qualenor.app.services.SoundEffectService
import com.qualenor.app.ui.MainActivity
import com.qualenor.app.startRequestedServices
import com.qualenor.app.util.GlassesUtils
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        /**
         * Copy-on-write lists let events be added from whatever thread posts them while the test
         * thread reads the lists.
         */
        val connection = CopyOnWriteArrayList<GlassesConnectionEvents>()
        val sent = CopyOnWriteArrayList<String>()
        @Subscribe fun on(event: GlassesConnectionEvents) { connection += event }
        /**
         * Only the payloads of SendRawCommand are kept, and other glasses events are ignored.
         */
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
        // Drains writes left from earlier tests, so received() starts empty for this one.
        iGate.takeReceivedData()
    }

    @After
    fun tearDown() {
        // Later-started services are destroyed first. Unregistering stops this test's recorder
        // from hearing events after the test ends.
        services.reversed().forEach { it.destroy() }
        EventBus.getDefault().unregister(recorder)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun waitUntil(what: String, condition: () -> Boolean) {
        // It checks first, then advances the looper 100 ms and sleeps 10 ms, for at most 100
        // rounds, about 10 s of looper time.
        repeat(100) {
            if (condition()) return
            idle(100)
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private val adapter = app.getSystemService(BluetoothManager::class.java).adapter

    /** MainActivity started with the permissions granted, and the services it asks for started, until the glasses bonded. */
    private fun startWithTheGlasses(): MainActivity {
        shadowOf(app).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // idle(0) runs what is already due on the main looper before the start requests are
        // collected.
        idle(0)
        val started = startRequestedServices()
        services += started.values
        assertTrue("GlassesIgateService was not started", GlassesIgateService::class.java in started)
        return activity
    }

    /** A command as the bytes GlassesUtils makes of it, and the writes that reached the glasses since the last call. */
    private fun bytes(hex: String) = GlassesUtils.hexStringToByteArray(hex).toList()
    /**
     * Each call empties the recorded writes, so callers that need a history gather them
     * themselves, as the program test does.
     */
    private fun received() = iGate.takeReceivedData().map { it.toList() }

    private fun bluetooth(state: Int) =
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))

    /**
     * Collects the texts of every shown snackbar text view anywhere under view.
     */
    private fun snackbarTexts(view: View): List<String> = when {
        view.id == com.google.android.material.R.id.snackbar_text && view.isShown -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { snackbarTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun withLocationGrantedTheGlassesAreFoundConnectedAndShownAsConnected() {
        // the phone's Bluetooth is off: the library switches it on and scans
        adapter.disable()
        val activity = startWithTheGlasses()

        // A LinkedHashSet keeps the order in which each snackbar text first appeared and drops
        // repeats while a snackbar stays up across polls.
        val shown = LinkedHashSet<String>()
        waitUntil("the glasses bonded") {
            shown += snackbarTexts(activity.window.decorView)
            GlassesConnectionEvents.Bonded(address) in recorder.connection
        }
        // The recorded events must be exactly these five, in this order.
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
        assertTrue(adapter.isEnabled)
    }

    @Test
    fun bluetoothOffAndOnAgainRescansAndConnects() {
        startWithTheGlasses()
        waitUntil("the glasses bonded") { GlassesConnectionEvents.Bonded(address) in recorder.connection }
        // Cleared so that only the events following the switch-off are checked.
        recorder.connection.clear()
        adapter.disable()
        bluetooth(BluetoothAdapter.STATE_OFF)
        idle(0)
        assertTrue("the app switches Bluetooth on again", adapter.isEnabled)
        bluetooth(BluetoothAdapter.STATE_ON)
        waitUntil("the glasses connected again") { GlassesConnectionEvents.Connected(address) in recorder.connection }
        // Reconnecting starts with a fresh scan and find before the connection.
        assertEquals(listOf(GlassesConnectionEvents.Scanning, GlassesConnectionEvents.Found(address)), recorder.connection.take(2))
    }

    @Test
    fun aServiceDisconnectedThenDestroyedEndsCleanlyWithItsScanningTimer() {
        // Timer threads are found by name, and those alive before the service starts are
        // subtracted, so exactly one new thread must appear.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name == "BluetoothScanningTimer" }.toSet()
        val before = timers()
        val service = Robolectric.buildService(GlassesIgateService::class.java).create().startCommand(0, 1)
        waitUntil("the scan") { GlassesConnectionEvents.Scanning in recorder.connection }
        val timer = (timers() - before).single()

        // Disconnect is handled before destroy, and the timer thread must then end within 2 s.
        service.get().onEvent(GlassesEvent.Disconnect)
        service.destroy()
        timer.join(2000)
        assertFalse(timer.isAlive)
    }

    @Test
    fun withLocationRefusedTheGlassesServiceDoesNotStart() {
        // No permissions are granted here, so the activity requests them, and the request is
        // answered with every permission denied.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(0)
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle(0)
        services += startRequestedServices().values
        // Only BinauralBeatsService and ProgramService may start, so GlassesIgateService must not
        // appear.
        assertEquals(setOf(BinauralBeatsService::class.java, ProgramService::class.java), services.map { it.get().javaClass }.toSet())
    }

    @Test
    fun aProgramsStartReachesTheGlassesAsBytes() {
        startWithTheGlasses()
        waitUntil("the glasses bonded") { GlassesConnectionEvents.Bonded(address) in recorder.connection }
        idle(1000) // the stored settings reach the glasses first

        // Relaxation, the app's first program: runTime, setFreq, setPhase, setIntensity, setColor, setTone, delay…
        EventBus.getDefault().post(ProgramEvent.PlayPause(Program(1, "Relaxation")))
        // Writes before the program's start command are dropped, and at least eight writes from it
        // onwards are awaited.
        val start = bytes("fc7401")
        val writes = mutableListOf<List<Byte>>()
        waitUntil("the program's first steps at the glasses") {
            writes += received()
            writes.dropWhile { it != start }.size >= 8
        }
        val fromStart = writes.dropWhile { it != start }
        // each write is the bytes GlassesUtils makes of a command ProgramService sent
        val sent = recorder.sent.map { bytes(it) }
        // Every write from the start onwards must equal the bytes of some command ProgramService
        // sent.
        assertTrue(fromStart.all { it in sent })
        // the program's start, then its intensity, colour, delay and frequency steps, in this order
        val steps = listOf("fc7401", "fc7332", "fc2f0704", "fc52", "fc83e8").map { bytes(it) }
        // The fold matches the expected steps as a subsequence. A write is taken only when it
        // equals the next expected step, so other writes may fall between them, but their order
        // must hold.
        assertEquals(steps, fromStart.fold(listOf<List<Byte>>()) { seen, b -> if (seen.size < steps.size && b == steps[seen.size]) seen + listOf(b) else seen })
        // the stored scheme, Ocean, flashes its colour for the 10 Hz start
        assertTrue(bytes("fc2f0077") in fromStart)

        // stopped, Sunset chosen and played again: its colour for the same start reaches the glasses
        EventBus.getDefault().post(ProgramEvent.Stop)
        waitUntil("the program's stop at the glasses") { bytes("fc7402") in received() }
        val programService = services.first { it.get() is ProgramService }.get() as ProgramService
        // Matrix 3 is selected through the service's own repository, and idle(500) lets the change
        // arrive before the program plays again.
        runBlocking { programService.settingRepository.setSelectedColorMatrixId(3) }
        idle(500)
        EventBus.getDefault().post(ProgramEvent.PlayPause(Program(1, "Relaxation")))
        waitUntil("Sunset's colour at the glasses") { bytes("fc2f0707") in received() }
    }
}
