/*
 * Finds Bluetooth LE devices whose advertisement carries a given 128-bit service UUID and reports
 * each match to a listener with the device, signal strength and raw record. Two subclasses wrap
 * the platform scan APIs: one uses the BluetoothLeScanner API available from Lollipop, the other
 * the adapter's older LE scan calls. Both pass every advertisement to the shared static parser,
 * which compares it with the UUID stored by the most recent constructor. Start and stop calls do
 * nothing while the adapter is disabled.
 */
package cn.soltefen.ble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;
import android.util.Log;

import java.util.UUID;

abstract class VersionedScanner {

	BluetoothAdapter adapter;
	/**
	 * Static, so every instance compares against the UUID passed to whichever scanner was
	 * constructed last.
	 */
	static UUID serviceUuid;
	OnScanResultListener listener;

	public VersionedScanner (BluetoothAdapter adapter, UUID serviceUUID, OnScanResultListener listener) {
		this.adapter = adapter;
		VersionedScanner.serviceUuid = serviceUUID;
		this.listener = listener;
	}

	public interface OnScanResultListener {
		void iGateDeviceFound ( BluetoothDevice device, int rssi, byte[] scanRecord );
	}

	public abstract void startScan();
	public abstract void stopScan();


	private static boolean matchesIGateAdvertisement(byte[] scanRecord) {
		// Walks the AD structures of the advertisement and looks for a
		// 128-bit service UUID equal to serviceUuid.
		boolean found = false;
		int offset = 0;
		while (offset < scanRecord.length) {
			// Check advertising lenth & type
			int len = scanRecord[offset];
			// Bytes are signed, so a length of zero or any length byte above 0x7F ends parsing, as
			// does a structure that would reach or pass the end of the array.
			if (len <= 0 || offset + len >= scanRecord.length) break;
			offset = offset + 1;

			// Check advertising data type is 128 bits UUID or not
			if (scanRecord[offset] != 0x07){
				if (scanRecord[offset] == (byte)0xFF)
				{
					if (len >= 4) {
						Log.i ("iGateScanner", String.format ("vendor adv field found %02x , %x", scanRecord[offset+3], len));
						if ((scanRecord[offset+1] == 0x0A) && (scanRecord[offset+2] == (byte)0x00)) {
							byte scale = scanRecord[offset+3];
						}
					}
				}
				else Log.i ("iGateScanner", String.format ("adv type is %02x", scanRecord[offset]));
			}
			else if (len >= 17) {
				// Check UUID first
				StringBuffer loguuid = new StringBuffer();

				// The 16 UUID bytes arrive little-endian, so the byte at offset+1 becomes bits 0–7
				// of lsb and the byte at offset+16 becomes bits 56–63 of msb, reversing them into
				// UUID order; 17 covers the type byte plus 16 UUID bytes.
				long lsb = 0;
				int index = offset;
				while (index< offset+8) {
					// convert little endian setting to big endian, and swap
					// MSB/LSB
					lsb |= (scanRecord[index+1] & 0xffL) << ((index - offset) << 3);
					loguuid.append (String.format("%02x ", scanRecord[index+1]));
					index = index + 1;
				}

				long msb = 0;
				while (index< offset+16) {

					// convert little endian setting to big endian, and swap
					// MSB/LSB
					msb |= (scanRecord[index+1] & 0xffL) << ((index - offset - 8) << 3);
					loguuid.append (String.format("%02x ", (scanRecord[index+1])));
					index = index + 1;
				}

				if ((new UUID(msb, lsb)).compareTo (serviceUuid)==0) {
					Log.i ("iGateScanner", "New device found " + loguuid);
					found = true;
				} else Log.i ("iGateScanner", "UUID is not iGate " + loguuid);
			}
			// The length counts the type byte plus its data, so after the earlier +1 this lands on
			// the next length byte; with len 17 at offset 0, the next structure starts at 18.
			offset += len;
		}
		return found;
	}


	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private static class LollipopScanner extends VersionedScanner {
		private ScanCallback scanCallback;
		BluetoothLeScanner leScanner = null;

		public LollipopScanner (BluetoothAdapter adapter, UUID serviceUuid, OnScanResultListener listener) {
			super(adapter, serviceUuid, listener);
			this.scanCallback = new ScanCallback() {
				@Override
				public void onScanResult(int callbackType, ScanResult result) {
					if (matchesIGateAdvertisement(result.getScanRecord().getBytes())) {
						LollipopScanner.this.listener.iGateDeviceFound (result.getDevice(), result.getRssi(), result.getScanRecord().getBytes());
					}
				}
			};

		}

		@Override
		public void startScan() {
			if (adapter.isEnabled()) {
				if (leScanner == null) {
					// Fetched on the first start while the adapter is enabled; stopScan skips
					// stopping until this is set.
					leScanner = adapter.getBluetoothLeScanner();
				}
				Log.i("iGate", "LollipopScanner");
				ScanSettings scanSettings = new ScanSettings.Builder()
						.setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
						.setReportDelay(0)
						.build();
				// A null filter list delivers every advertisement to the callback, which does the
				// UUID check itself; a report delay of 0 sends each result at once instead of
				// batching.
				leScanner.startScan(null, scanSettings, scanCallback);
			}
		}

		@Override
		public void stopScan() {
			if (adapter.isEnabled() && leScanner != null) {
				leScanner.stopScan(scanCallback);
			}
		}
	}

	private static class LegacyScanner extends VersionedScanner {
		private BluetoothAdapter.LeScanCallback leScanCallback;

		public LegacyScanner (BluetoothAdapter adapter, UUID serviceUuid, OnScanResultListener listener) {
			super(adapter, serviceUuid, listener);
			leScanCallback = new BluetoothAdapter.LeScanCallback() {
				@Override
				public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
					if (matchesIGateAdvertisement(scanRecord)) {
						LegacyScanner.this.listener.iGateDeviceFound (device, rssi, scanRecord);
					}
				}
			};
		}

		@Override
		@SuppressWarnings("deprecation")
		public void startScan () {
			if (adapter.isEnabled()) {
				adapter.startLeScan(leScanCallback);
			}
		}

		@Override
		@SuppressWarnings("deprecation")
		public void stopScan () {
			if (adapter.isEnabled()) {
				adapter.stopLeScan(leScanCallback);
			}
		}
	}


}
