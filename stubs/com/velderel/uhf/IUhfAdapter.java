/* Stand-in for the UHF RFID reader service (not served; a device): the types the project's com.velderel.uhf.tech classes use, written from those callers. */
package com.velderel.uhf;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.velderel.uhf.tech.IUhf1804Callback;
import com.velderel.uhf.tech.IUhf6BCallback;
import com.velderel.uhf.tech.IUhfCallback;

/**
 * The UHF reader service's interface, as CM1804, ISO1800_6B and ISO1800_6C call it.
 * StandInUhfAdapter is the in-process reader behind it.
 */
public interface IUhfAdapter extends IInterface {
	// CM1804
	void startReceive1804(IUhf1804Callback callback) throws RemoteException;
	/**
	 * Serves only callers in the same process. An AIDL-generated stub dispatches calls in
	 * onTransact and has asInterface wrap a binder from another process in a proxy. This Stub does
	 * neither, so a binder from another process gives null from asInterface.
	 */
	void stopRecevice1804() throws RemoteException;
	void sendHeartbeat1804() throws RemoteException;
	void alarmHighTemperature1804(boolean isEnable) throws RemoteException;
	void alarm1804(int which, boolean isEnable) throws RemoteException;
	int getAlarm1804() throws RemoteException;
	boolean setDataEscalationInterval1804(int interval) throws RemoteException;
	int transfer(byte[] payload, int index, int offset, byte[] recvBuffer, int recIndex, int recOffset) throws RemoteException;
	int uhfTransfer(byte[] payload, int count1, int count2, byte[] recvBuffer, int index, int count) throws RemoteException;
	void installBackground(String path) throws RemoteException;
	void rebootMode() throws RemoteException;
	void setBaud(int baud) throws RemoteException;
	int readPort(byte[] buffer, int timeout) throws RemoteException;
	int writePort(byte[] buffer, int timeout) throws RemoteException;
	void ClearCache() throws RemoteException;
	int readDriver(byte[] buffer, int start, int length) throws RemoteException;
	int writeDriver(byte[] buffer, int start, int length) throws RemoteException;

	// ISO 18000-6B
	void inventory_6B(IUhf6BCallback callback) throws RemoteException;
	int read_6B(byte[] mask, int address, int datalen, byte[] tagData, int index, int timeout) throws RemoteException;
	int write_6B(byte[] mask, int address, int datalen, byte[] data, int index, int timeout) throws RemoteException;
	int lock_6B(byte[] mask, int address, int lock, byte[] result) throws RemoteException;
	int queryLock_6B(byte[] mask, int address, int timeout, byte[] result) throws RemoteException;

	// ISO 18000-6C
	String getVersion() throws RemoteException;
	String getErrorDescription(int error) throws RemoteException;
	int read_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int wordCount, byte[] data, int dataIndex, int timeout) throws RemoteException;
	void inventory_6C(IUhfCallback callback) throws RemoteException;
	void multiInventory_6C(IUhfCallback callback, int timeout) throws RemoteException;
	int stopMultiInventory_6C() throws RemoteException;
	int select_6C(byte target, int action, byte memBank, byte bitAddr, byte[] mask) throws RemoteException;
	int getLockPayLoad_6C(byte data, byte context) throws RemoteException;
	int kill_6C(byte[] password, int maskLength, byte[] mask) throws RemoteException;
	int lock_6C(byte[] password, int payload, byte[] mask, int maskLength) throws RemoteException;
	void readTID_6C(IUhfCallback callback, int count) throws RemoteException;
	int setSelect_6C(byte select) throws RemoteException;
	int write_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data) throws RemoteException;
	int writeEx_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data, int index, int timeout) throws RemoteException;
	int writeNoSelect_6C(byte[] password, int maskLength, byte[] mask, byte memBank, int wordPtr, int count, byte[] data, int index, int timeout) throws RemoteException;

	// Reader power: ScanRfidActivity closes the reader when its scan screen is left (called without a RemoteException handler).
	void close();

	/** Base of an in-process adapter. */
	public static abstract class Stub extends Binder implements IUhfAdapter {
		private static final String DESCRIPTOR = "com.velderel.uhf.IUhfAdapter";

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/** The adapter behind a binder from the same process, or null. */
		public static IUhfAdapter asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			return iin instanceof IUhfAdapter ? (IUhfAdapter) iin : null;
		}

		public IBinder asBinder() {
			return this;
		}
	}
}
