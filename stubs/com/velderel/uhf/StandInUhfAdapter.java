/* Stand-in for the UHF RFID reader service (not served; a device): an in-process reader whose inventory reports the tags named by the system property cykj.uhf.tags (comma-separated EPCs, e.g. -Dcykj.uhf.tags=E2000017221101441890ABCD,E280...), and no tags when it is unset. */
package com.velderel.uhf;

import android.os.RemoteException;

import com.velderel.uhf.tech.IUhf1804Callback;
import com.velderel.uhf.tech.IUhf6BCallback;
import com.velderel.uhf.tech.IUhfCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The reader. Inventory (6C) reports each tag in the field as RSSI + PC + EPC in hex: RSSI "00"
 * (no signal is measured), PC from the EPC length (a 96-bit EPC gives "3000"). The tags in the
 * field are the EPCs in the system property cykj.uhf.tags, read at each inventory; with none, the
 * callback is not called. Tag memory, serial ports and the CM1804 module are not present: those
 * calls answer -1 (failure) and the 1804 receiver gets no data.
 */
public class StandInUhfAdapter extends IUhfAdapter.Stub {
	public static final String PROPERTY_TAGS = "cykj.uhf.tags";
	private static final int FAILURE = -1;

	private IUhf1804Callback m1804Callback;
	private int mAlarmBits;
	private int mEscalationInterval;
	private int mBaud = 115200;
	private volatile boolean mMultiInventory;

	/** The EPCs (upper-case hex) in the field now. */
	public static List<String> tagsInField() {
		List<String> tags = new ArrayList<>();
		String value = System.getProperty(PROPERTY_TAGS);
		if (value == null) return tags;
		for (String part : value.split(",")) {
			String epc = part.trim().toUpperCase(Locale.ROOT);
			if (!epc.isEmpty() && epc.matches("[0-9A-F]+") && epc.length() % 4 == 0) tags.add(epc);
		}
		return tags;
	}

	private static List<String> inventoryEntries() {
		List<String> entries = new ArrayList<>();
		for (String epc : tagsInField()) {
			int words = epc.length() / 4;
			entries.add("00" + String.format(Locale.ROOT, "%04X", (words & 0x1F) << 11) + epc);
		}
		return entries;
	}

	@Override
	public void inventory_6C(IUhfCallback callback) throws RemoteException {
		List<String> entries = inventoryEntries();
		if (callback != null && !entries.isEmpty()) callback.doInventory(entries);
	}

	@Override
	public void multiInventory_6C(IUhfCallback callback, int timeout) throws RemoteException {
		mMultiInventory = true;
		inventory_6C(callback);
	}

	@Override
	public int stopMultiInventory_6C() {
		mMultiInventory = false;
		return 0;
	}

	@Override
	public void readTID_6C(IUhfCallback callback, int count) {
		// TIDs are not known for the property's tags: nothing is reported.
	}

	@Override
	public void inventory_6B(IUhf6BCallback callback) {
		// Only ISO 18000-6C tags are in the field.
	}

	@Override
	public String getVersion() {
		return "UHF stand-in reader 1.0";
	}

	@Override
	public String getErrorDescription(int error) {
		return error == 0 ? "success" : (error == FAILURE ? "operation not supported by the stand-in reader" : "error " + error);
	}

	@Override public void startReceive1804(IUhf1804Callback callback) { m1804Callback = callback; }
	@Override public void stopRecevice1804() { m1804Callback = null; }
	@Override public void sendHeartbeat1804() { }
	@Override public void alarmHighTemperature1804(boolean isEnable) { setAlarmBit(31, isEnable); }
	@Override public void alarm1804(int which, boolean isEnable) { setAlarmBit(which, isEnable); }
	@Override public int getAlarm1804() { return mAlarmBits; }

	private void setAlarmBit(int which, boolean on) {
		if (which < 0 || which > 31) return;
		mAlarmBits = on ? (mAlarmBits | (1 << which)) : (mAlarmBits & ~(1 << which));
	}

	@Override
	public boolean setDataEscalationInterval1804(int interval) {
		if (interval <= 0) return false;
		mEscalationInterval = interval;
		return true;
	}

	@Override public void installBackground(String path) { }
	@Override public void rebootMode() { }
	@Override public void setBaud(int baud) { mBaud = baud; }
	@Override public void ClearCache() { }

	@Override public int transfer(byte[] payload, int index, int offset, byte[] recvBuffer, int recIndex, int recOffset) { return FAILURE; }
	@Override public int uhfTransfer(byte[] payload, int count1, int count2, byte[] recvBuffer, int index, int count) { return FAILURE; }
	@Override public int readPort(byte[] buffer, int timeout) { return FAILURE; }
	@Override public int writePort(byte[] buffer, int timeout) { return FAILURE; }
	@Override public int readDriver(byte[] buffer, int start, int length) { return FAILURE; }
	@Override public int writeDriver(byte[] buffer, int start, int length) { return FAILURE; }

	@Override public int read_6B(byte[] mask, int address, int datalen, byte[] tagData, int index, int timeout) { return FAILURE; }
	@Override public int write_6B(byte[] mask, int address, int datalen, byte[] data, int index, int timeout) { return FAILURE; }
	@Override public int lock_6B(byte[] mask, int address, int lock, byte[] result) { return FAILURE; }
	@Override public int queryLock_6B(byte[] mask, int address, int timeout, byte[] result) { return FAILURE; }

	@Override public int read_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int wordCount, byte[] data, int dataIndex, int timeout) { return FAILURE; }
	@Override public int select_6C(byte target, int action, byte memBank, byte bitAddr, byte[] mask) { return FAILURE; }
	@Override public int getLockPayLoad_6C(byte data, byte context) { return FAILURE; }
	@Override public int kill_6C(byte[] password, int maskLength, byte[] mask) { return FAILURE; }
	@Override public int lock_6C(byte[] password, int payload, byte[] mask, int maskLength) { return FAILURE; }
	@Override public int setSelect_6C(byte select) { return FAILURE; }
	@Override public int write_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data) { return FAILURE; }
	@Override public int writeEx_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data, int index, int timeout) { return FAILURE; }
	@Override public int writeNoSelect_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data, int index, int timeout) { return FAILURE; }

	/** Closes the reader: a running multi-inventory stops and the CM1804 receiver is dropped. */
	@Override
	public void close() {
		mMultiInventory = false;
		m1804Callback = null;
	}
}
