/* Stand-in for the UHF RFID reader service (not served; a device): the types the project's com.velderel.uhf.tech classes use, written from those callers. */
package com.velderel.uhf.tech;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder callback handed to ISO1800_6C.inventory/multiInventory/readTID. Each inventory entry is
 * RSSI (2 hex chars) + PC (4 hex chars) + EPC.
 */
public interface IUhfCallback extends IInterface {

	void doInventory(List<String> epcInfos) throws RemoteException;

	void doTIDAndEPC(List<String> tidAndEpc) throws RemoteException;

	public static abstract class Stub extends Binder implements IUhfCallback {
		private static final String DESCRIPTOR = "com.velderel.uhf.tech.IUhfCallback";
		static final int TRANSACTION_doInventory = 1;
		static final int TRANSACTION_doTIDAndEPC = 2;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IUhfCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if ((iin != null) && (iin instanceof IUhfCallback)) {
				return (IUhfCallback) iin;
			}
			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_doInventory: {
				data.enforceInterface(DESCRIPTOR);
				doInventory(data.createStringArrayList());
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_doTIDAndEPC: {
				data.enforceInterface(DESCRIPTOR);
				doTIDAndEPC(data.createStringArrayList());
				reply.writeNoException();
				return true;
			}
			}
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IUhfCallback {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public void doInventory(List<String> epcInfos) throws RemoteException {
				call(TRANSACTION_doInventory, epcInfos);
			}

			public void doTIDAndEPC(List<String> tidAndEpc) throws RemoteException {
				call(TRANSACTION_doTIDAndEPC, tidAndEpc);
			}

			private void call(int code, List<String> list) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStringList(list);
					mRemote.transact(code, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
