/* Stand-in for the UHF RFID reader service (not served; a device): the types the project's com.velderel.uhf.tech classes use, written from those callers. */
package com.velderel.uhf.tech;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** Callback handed to ISO1800_6B.inventory: the ids of the ISO 18000-6B tags found. */
public interface IUhf6BCallback extends IInterface {

	void doInventory(List<String> uids) throws RemoteException;

	public static abstract class Stub extends Binder implements IUhf6BCallback {
		public IBinder asBinder() {
			return this;
		}
	}
}
