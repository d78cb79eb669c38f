package com.qualenor.app.services

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.os.SystemClock
import cn.soltefen.ble.iGate
import cn.soltefen.ble.iGateCallBacks
import com.qualenor.app.data.QualenorDatabase
import com.qualenor.app.util.Command
import com.qualenor.app.util.GlassesUtils
import com.stanfy.enroscar.goro.Goro
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Android service that drives the glasses over the iGate library and receives that library's
 * callbacks itself. Requests arrive as GlassesEvent objects on EventBus, and progress is posted
 * back as sticky GlassesConnectionEvents. The usual path is: initialize, then a host state
 * callback starts scanning, then a found device is connected, then its service is bonded. Commands
 * go out through the Goro queue to every address in connectedDevices.
 */
class GlassesIgateService : Service(), iGateCallBacks {

    init {
        Timber.d("Service is Running...")
    }

    /**
     * Holds Bluetooth addresses, kept unique by the contains checks in the Connected and Bonded
     * callbacks. Copy-on-write lets a queued send iterate a snapshot while callbacks add or remove
     * entries.
     */
    private val connectedDevices = CopyOnWriteArrayList<String>()
    private var frequencies: MutableList<com.qualenor.app.data.model.Frequency>? = null
    private lateinit var mIgate: iGate
    val GLASSES_UUID = UUID.fromString("C14D2C0A-401F-B7A9-841F-E2E93B80F631")
    private val goro = Goro.create()
    val GLASSES_QUEUE = "GLASSES_QUEUE"
    /**
     * While true, canSendCommands lets through only the exact start or stop strings.
     */
    private var isProgramStopped = false
    /**
     * Set by disconnect and cleared by reset. When it is true, connect calls initialize a second
     * time after setup's own call.
     */
    private var checkBluetooth = false
    /**
     * Guards unregisterReceiver. A Disconnect event followed by onDestroy would otherwise
     * unregister twice, and Android throws IllegalArgumentException for a receiver that is not
     * registered.
     */
    private var isReceiverRegistered = false

    companion object {
        const val SCANNING_PERIOD: Long = 10000
    }

    /**
     * The timer is not a daemon, and its one thread runs every scan-timeout task. After onDestroy
     * cancels it, any further schedule call throws IllegalStateException.
     */
    private val bluetoothScanningTimer = Timer("BluetoothScanningTimer", false);
    /**
     * Each Searching state overwrites this field, so only the latest task can be cancelled when a
     * device is found.
     */
    private var scanningTimeout: TimerTask? = null

    override fun onCreate() {
        super.onCreate()
        // Runs before EventBus registration so that the lateinit mIgate exists before any
        // GlassesEvent can reach onEvent.
        setup()
        // Opens the database off the main thread; the returned instance is not kept here.
        thread {
            QualenorDatabase.getDatabase(application)
        }
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first stops new commands from arriving while devices are torn down.
        EventBus.getDefault().unregister(this)
        disconnect()
        bluetoothScanningTimer.cancel()
    }

    private fun setup() {
        // A fresh iGate with this service as both context and callback target. Its host state
        // callbacks then start scanning.
        mIgate = iGate(this, GLASSES_UUID, this, false)
        mIgate.initialize(false, null)
        connect()

    }

    private fun connect() {
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }

        // Sends bond-state and adapter on/off broadcasts to bluetoothReceiver.
        registerReceiver(bluetoothReceiver, filter)
        isReceiverRegistered = true

        if (checkBluetooth) {
            mIgate.initialize(false, null)
        }
    }

    private fun disconnect() {
        checkBluetooth = true
        if (isReceiverRegistered) unregisterReceiver(bluetoothReceiver)
        isReceiverRegistered = false
        // Asks each device to disconnect, then empties the list at once rather than waiting for
        // the disconnect callbacks.
        for (device in connectedDevices) {
            mIgate.iGateDeviceDisconnect(device)

        }
        connectedDevices.clear()
        // Stops scanning only when the host is searching.
        if (mIgate.iGateState === iGateCallBacks.iGateHostState.iGateHostStateSearching) {
            mIgate.stopScanning()
        }
    }

    private fun reset() {
        for (device in connectedDevices) {
            mIgate.iGateDeviceDisconnect(device)
        }
        // The new instance is not initialized here; initialization happens through a later Connect
        // (setup) or an adapter STATE_ON broadcast.
        mIgate = iGate(this, GLASSES_UUID, this, false)
        checkBluetooth = false
    }

    private fun stop() {
        isProgramStopped = true
        // Clearing the queue drops commands that were scheduled before the stop took effect. start
        // does the same.
        goro.clear(GLASSES_QUEUE)
    }

    private fun start() {
        isProgramStopped = false
        goro.clear(GLASSES_QUEUE)
    }

    /**
     * The start/stop flags are updated before the gate is checked. For example, while stopped, an
     * ordinary hex command is dropped, but the stop string itself still passes and is queued after
     * the clear.
     */
    private fun sendRawCommand(command: String) {
        if (isStopCommand(command)) {
            stop()
        } else if (isStartCommand(command)) {
            start()
        }

        if (canSendCommands(command)) {
            Timber.d("Command - $command")
            goro.schedule(GLASSES_QUEUE) {
                // Waits 20 ms inside the queued task before each send.
                SystemClock.sleep(20)
                if (connectedDevices.size > 0) {
                    connectedDevices.forEach {
                        // The hex string is converted to bytes once per device. The send result is
                        // only logged.
                        val result = mIgate.iGateDeviceSendData(it, GlassesUtils.hexStringToByteArray(command))
                        Timber.d("RawCommand $command sent to: $it successfull: $result ")
                    }
                }
            }
        }
    }

    private fun isStopCommand(command: String): Boolean {
        return command == Command.PROGRAM_STOP.prefix
    }

    private fun isStartCommand(command: String): Boolean {
        return command == Command.PROGRAM_START.prefix
    }

    private fun canSendCommands(command: String): Boolean {
        // Returns false only when the program is stopped and the command is neither the start
        // string nor the stop string.
        return !(isProgramStopped && !isStopCommand(command) && !isStartCommand(command))
    }

    sealed class GlassesEvent {
        object Connect : GlassesEvent()
        object Disconnect : GlassesEvent()
        object Reset : GlassesEvent()
        data class SendCommand(val command: GlassesCommands) : GlassesEvent()
    }

    sealed class GlassesCommands {
        data class SendRawCommand(val rawCommand: String) : GlassesCommands()
        data class Phase(val phase: Int) : GlassesCommands()
        data class Frequency(val frequency: Double) : GlassesCommands()
        data class Duty(val duty: Int) : GlassesCommands()
        data class Color(val red: Int, val green: Int, val blue: Int) : GlassesCommands()
        data class Intensity(val intensity: Int) : GlassesCommands()
    }

    sealed class GlassesConnectionEvents {
        object Scanning : GlassesConnectionEvents()
        object StoppedScanning : GlassesConnectionEvents()
        data class Found(val deviceName: String) : GlassesConnectionEvents()
        data class Connected(val deviceName: String) : GlassesConnectionEvents()
        data class Bonding(val deviceName: String) : GlassesConnectionEvents()
        data class Bonded(val deviceName: String) : GlassesConnectionEvents()
        data class Disconnected(val deviceName: String) : GlassesConnectionEvents()
    }

    fun sendEventUpdate(event: GlassesConnectionEvents) {
        // Sticky posting lets a later subscriber receive the last event of each class. Found and
        // Connected are different classes, so both stay stored, while a new Found replaces the
        // previous Found.
        EventBus.getDefault().postSticky(event)
    }

    private fun sendCommand(command: GlassesCommands) {
        // With no device connected, the command is discarded.
        if (connectedDevices.isEmpty()) return

        // Asks the first device for its TX power. The reply comes back through
        // iGateDeviceTxPowerReport, which only logs it.
        mIgate.iGateDeviceGetTxPower(connectedDevices[0])
        // Only SendRawCommand is sent; Phase, Frequency, Duty, Color and Intensity are logged and
        // dropped.
        return when (command) {
            is GlassesCommands.SendRawCommand -> sendRawCommand(command.rawCommand)
            else -> Timber.d("Wrong command $command")
        }
    }

    @Subscribe
    fun onEvent(status: GlassesEvent) {
        // The object singletons are matched with ==, while SendCommand is matched by type because
        // it carries data.
        if (status == GlassesEvent.Connect) {
            setup()
        } else if (status == GlassesEvent.Disconnect) {
            disconnect()
        } else if (status == GlassesEvent.Reset) {
            reset()
        } else if (status is GlassesEvent.SendCommand) {
            sendCommand(status.command)
        }
    }

    override fun iGateHostDidUpdateState(state: iGateCallBacks.iGateHostState?) {
        Timber.d("iGateHostDidUpdateState state received $state")
        when (state) {
            // Idle starts scanning with false and PoweredOff with true. A Searching state then
            // follows, which posts Scanning and starts the timeout.
            iGateCallBacks.iGateHostState.iGateHostStateIdle -> mIgate.startScanning(false)
            iGateCallBacks.iGateHostState.iGateHostStatePoweredOff -> {
                mIgate.startScanning(true)
            }
            iGateCallBacks.iGateHostState.iGateHostStateSearching -> {
                sendEventUpdate(GlassesConnectionEvents.Scanning)
                // Unless the timeout is cancelled by a found device, StoppedScanning is posted
                // SCANNING_PERIOD (10 000 ms) after searching began.
                scanningTimeout = object : TimerTask() {
                    override fun run() {
                        sendEventUpdate(GlassesConnectionEvents.StoppedScanning)
                    }
                }
                bluetoothScanningTimer.schedule(scanningTimeout, SCANNING_PERIOD)
            }
            // SearchStopped takes no action.
            iGateCallBacks.iGateHostState.iGateHostStateSearchStopped -> {

            }
            else -> {
                Timber.d("iGateHostUpdateState non actionable state: $state")
            }
        }
    }

    override fun iGateDeviceFound(bluetoothAddress: String?, rssi: Int, record: ByteArray?) {
        // Drops only the pending StoppedScanning task; the timer serves the next scan.
        scanningTimeout?.cancel()
        // The timeout is cancelled even when the address is null. In that case scanning is not
        // stopped here.
        if (bluetoothAddress != null) {
            // Scanning stops at the first found address, so only that device is connected from
            // this scan.
            mIgate.stopScanning()

            Timber.d("Found device $bluetoothAddress")
            sendEventUpdate(GlassesConnectionEvents.Found(bluetoothAddress))

            mIgate.iGateDeviceConnect(bluetoothAddress, true)
        }
    }

    override fun iGateDeviceConnected(bluetoothAddress: String?) {
        if (bluetoothAddress != null) {
            if (!connectedDevices.contains(bluetoothAddress)) {
                connectedDevices.add(bluetoothAddress)
            }
            // Requests service bonding, which leads to iGateDeviceServiceBonding and then
            // iGateDeviceServiceBonded.
            mIgate.iGateDeviceBondService(bluetoothAddress)
            Timber.d("Connected to $bluetoothAddress")
            sendEventUpdate(GlassesConnectionEvents.Connected(bluetoothAddress))
        }
    }

    override fun iGateDeviceServiceBonding(bluetoothAddress: String?) {
        if (bluetoothAddress != null) {
            // Lets the bonding started in iGateDeviceConnected proceed.
            mIgate.iGateDeviceBondServiceContinue(bluetoothAddress)
            Timber.d("iGate Bonding to $bluetoothAddress")
            sendEventUpdate(GlassesConnectionEvents.Bonding(bluetoothAddress))
        }
    }

    override fun iGateDeviceServiceBonded(bluetoothAddress: String?) {
        Timber.d("Device bonded $bluetoothAddress")
        if (bluetoothAddress != null) {
            // This is the same guard as in iGateDeviceConnected, so the address is stored once
            // whichever callback comes first.
            if (!connectedDevices.contains(bluetoothAddress)) {
                connectedDevices.add(bluetoothAddress)
            }
            sendEventUpdate(GlassesConnectionEvents.Bonded(bluetoothAddress))
        }
    }

    override fun iGateDeviceDisConnected(bluetoothAddress: String?) {
        if (bluetoothAddress != null) {
            Timber.d("iGate Device disconnected $bluetoothAddress")
            sendEventUpdate(GlassesConnectionEvents.Disconnected(bluetoothAddress))
            // The Disconnected event is posted before the address leaves the list.
            connectedDevices.remove(bluetoothAddress)
        }
    }

    override fun iGateDeviceReceivedData(bluetoothAddress: String?, data: ByteArray?) {
        // Incoming data is only logged, as comma-separated byte values.
        Timber.d("ReceivedData on " + bluetoothAddress + " : " + data?.joinToString(","))
    }

    override fun iGateDeviceReceivedCtr(bluetoothDevice: BluetoothDevice?, data: ByteArray?) {
        Timber.d("Received CTR in " + bluetoothDevice?.name + " : " + data?.joinToString("."))
    }

    override fun iGateDeviceUpdateRssi(bluetoothAddress: String?, rssi: Int) {
        Timber.d("RSSI report $bluetoothAddress $rssi")
    }

    override fun iGateDeviceLinkLossAlertLevelReport(bluetoothAddress: String?, alertLevel: Byte) {
        Timber.d("Link loss alert: " + bluetoothAddress + " : " + alertLevel)
    }

    override fun iGateDeviceTxPowerReport(bluetoothAddress: String?, powerLevel: Byte) {
        Timber.d("Power Report $bluetoothAddress : $powerLevel")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed. Recreation runs
        // onCreate again, which builds a new iGate.
        return START_STICKY
    }

    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action: String? = intent?.action
            if (intent == null || action == null) {
                return
            }
            when (action) {
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val prevState: Int =
                        intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1)
                    val bondState: Int =
                        intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    val device: BluetoothDevice? =
                        intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)

                    // Acts only on the BONDING to BONDED transition. Defaults of -1 match no
                    // state, and transitions such as NONE to BONDED are ignored.
                    if (bondState == BluetoothDevice.BOND_BONDED && prevState == BluetoothDevice.BOND_BONDING) {
                        mIgate.iGateDeviceSetPairState(device?.address, true);
                        Timber.d(" Bonded to: " + device?.address + " - " + bondState)
                        // Posts Bonded from the system broadcast as well, so one device can yield
                        // two Bonded events, one from here and one from iGateDeviceServiceBonded.
                        sendEventUpdate(GlassesConnectionEvents.Bonded(device?.address!!))
                    }
                }
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // The ERROR default matches neither branch below, so the broadcast is ignored.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            // When the adapter turns off, iGate is asked to turn it back on. The
                            // later STATE_ON broadcast then re-initializes iGate and restarts the
                            // state callbacks.
                            mIgate.enableBluetoothAdapter()
                        }
                        BluetoothAdapter.STATE_ON -> {
                            mIgate.initialize(true)
                        }
                    }
                }
            }
        }
    }

}
