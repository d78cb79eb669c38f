// Stand-in for the iGate vendor BLE library (not served; only its VersionedScanner is in the
// sources). It plays one pair of glasses without a radio: every report is posted on the main
// looper, never made inside the call, and the bytes written to the glasses are kept. Its host
// state follows the phone's BluetoothAdapter, which it switches on where the library would.
package cn.soltefen.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class iGate {

    /** Address of the stand-in glasses. */
    public static final String GLASSES_ADDRESS = "00:00:00:00:00:01";
    /** Times the stand-in glasses take to be found once a scan starts, and to connect. */
    static final long FOUND_AFTER_MS = 1000;
    static final long CONNECT_AFTER_MS = 500;

    private static final List<byte[]> received = Collections.synchronizedList(new ArrayList<byte[]>());

    private final iGateCallBacks callbacks;
    private final BluetoothAdapter adapter;
    private final byte[] advertisement;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = Collections.synchronizedSet(new HashSet<String>());
    private volatile iGateCallBacks.iGateHostState state = iGateCallBacks.iGateHostState.iGateHostStatePoweredOff;

    public iGate(Context context, UUID serviceUuid, iGateCallBacks callbacks, boolean unused) {
        this.callbacks = callbacks;
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // AD structure 0x07 (complete 128-bit service UUIDs), little-endian, as the glasses advertise.
        advertisement = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put((byte) 17).put((byte) 0x07)
                .putLong(serviceUuid.getLeastSignificantBits()).putLong(serviceUuid.getMostSignificantBits()).array();
    }

    /** Bytes written to the glasses since the last call, oldest first. */
    public static List<byte[]> takeReceivedData() {
        synchronized (received) {
            List<byte[]> copy = new ArrayList<>(received);
            received.clear();
            return copy;
        }
    }

    public void initialize(boolean enable, Object options) {
        initialize(enable);
    }

    public void initialize(boolean enable) {
        setState(adapter.isEnabled() ? iGateCallBacks.iGateHostState.iGateHostStateIdle
                : iGateCallBacks.iGateHostState.iGateHostStatePoweredOff);
    }

    public iGateCallBacks.iGateHostState getIGateState() {
        return adapter.isEnabled() ? state : iGateCallBacks.iGateHostState.iGateHostStatePoweredOff;
    }

    public void enableBluetoothAdapter() {
        adapter.enable();
    }

    public void startScanning(boolean enableAdapter) {
        if (enableAdapter) adapter.enable();
        if (!adapter.isEnabled()) {
            setState(iGateCallBacks.iGateHostState.iGateHostStatePoweredOff);
            return;
        }
        setState(iGateCallBacks.iGateHostState.iGateHostStateSearching);
        handler.postDelayed(() -> {
            if (getIGateState() == iGateCallBacks.iGateHostState.iGateHostStateSearching) {
                callbacks.iGateDeviceFound(GLASSES_ADDRESS, -50, advertisement.clone());
            }
        }, FOUND_AFTER_MS);
    }

    public void stopScanning() {
        setState(iGateCallBacks.iGateHostState.iGateHostStateSearchStopped);
    }

    public void iGateDeviceConnect(String address, boolean autoConnect) {
        connected.add(address);
        handler.postDelayed(() -> callbacks.iGateDeviceConnected(address), CONNECT_AFTER_MS);
    }

    public void iGateDeviceBondService(String address) {
        handler.post(() -> callbacks.iGateDeviceServiceBonding(address));
    }

    public void iGateDeviceBondServiceContinue(String address) {
        handler.post(() -> callbacks.iGateDeviceServiceBonded(address));
    }

    public void iGateDeviceSetPairState(String address, boolean paired) {
        // The stand-in glasses need no pairing.
    }

    public boolean iGateDeviceSendData(String address, byte[] data) {
        if (!connected.contains(address)) return false;
        received.add(data.clone());
        StringBuilder hex = new StringBuilder();
        for (byte b : data) hex.append(String.format("%02x ", b));
        Log.i("iGate", "glasses " + address + " received " + hex);
        return true;
    }

    public void iGateDeviceGetTxPower(String address) {
        handler.post(() -> callbacks.iGateDeviceTxPowerReport(address, (byte) 0));
    }

    public void iGateDeviceDisconnect(String address) {
        connected.remove(address);
        handler.post(() -> callbacks.iGateDeviceDisConnected(address));
    }

    private void setState(iGateCallBacks.iGateHostState newState) {
        state = newState;
        handler.post(() -> callbacks.iGateHostDidUpdateState(newState));
    }
}
