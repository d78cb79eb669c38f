// Stand-in for the iGate vendor BLE library's callback interface (the library is not served; only
// its VersionedScanner is in the sources). Members as GlassesIgateService overrides them.
package cn.soltefen.ble;

import android.bluetooth.BluetoothDevice;

public interface iGateCallBacks {

    enum iGateHostState {
        iGateHostStateIdle,
        iGateHostStatePoweredOff,
        iGateHostStateSearching,
        iGateHostStateSearchStopped
    }

    void iGateHostDidUpdateState(iGateHostState state);

    void iGateDeviceFound(String bluetoothAddress, int rssi, byte[] record);

    void iGateDeviceConnected(String bluetoothAddress);

    void iGateDeviceServiceBonding(String bluetoothAddress);

    void iGateDeviceServiceBonded(String bluetoothAddress);

    void iGateDeviceDisConnected(String bluetoothAddress);

    void iGateDeviceReceivedData(String bluetoothAddress, byte[] data);

    void iGateDeviceReceivedCtr(BluetoothDevice device, byte[] data);

    void iGateDeviceUpdateRssi(String bluetoothAddress, int rssi);

    void iGateDeviceLinkLossAlertLevelReport(String bluetoothAddress, byte alertLevel);

    void iGateDeviceTxPowerReport(String bluetoothAddress, byte powerLevel);
}
