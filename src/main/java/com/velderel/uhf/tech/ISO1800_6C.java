/*
 * Gives access to 6C tag operations (single, continuous and TID inventory, select, read, several
 * write forms, lock and kill), along with version and error-description queries and raw driver and
 * transfer calls. Each call is forwarded unchanged to the matching IUhfAdapter method.
 * RemoteException never leaves this class: methods returning int give -1, getVersion gives an
 * empty string, getErrorDescription gives "unknow", and void methods return after logging. Every
 * method except transfer logs through Log.e with TAG, and transfer prints a stack trace. The
 * adapter set in the constructor is the only shared state.
 */
package com.velderel.uhf.tech;

import android.os.RemoteException;
import android.util.Log;

import com.velderel.uhf.IUhfAdapter;

public class ISO1800_6C {

	String TAG = "ISO1800_6C";

	private IUhfAdapter mAdapter;

	public ISO1800_6C(IUhfAdapter adapter) {

		if (adapter == null) {
			throw new IllegalArgumentException(
					"context not associated with any application (using a mock context?)");
		}
		mAdapter = adapter;

	}


	public String getVersion() {
		try {
			return mAdapter.getVersion();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getVersion", e);
		}
		// An empty string stands for a failed remote call, so callers should not treat it as a
		// real version.
		return "";
	}

	public String getErrorDescription(int error) {
		try {
			return mAdapter.getErrorDescription(error);
		} catch (RemoteException e) {

			Log.e(TAG, "RemoteException in getErrorDescription", e);
		}

		// Returned for any error code when the remote call throws, so it does not mean the code
		// itself is unrecognised.
		return "unknow";
	}

	public int read(byte[] password, int maskLength, byte[] mask, byte memBank,
			int wordPtr, int wordCount, byte[] data, int dataIndex, int timeout) {
		try {
			return mAdapter.read_6C(password, maskLength, mask, memBank, wordPtr,
					wordCount, data, dataIndex, timeout);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in read", e);
		}
		return -1;
	}

	public void inventory(IUhfCallback iUhfCallback) {
		try {
			mAdapter.inventory_6C(iUhfCallback);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in inventory", e);
		}
		return;
	}

	/**
	 * The timeout is handed to the adapter untouched; this method returns once the adapter call
	 * returns and does not wait on the timeout itself.
	 */
	public void multiInventory(IUhfCallback iUhfCallback, int timeout) {
		try {
			mAdapter.multiInventory_6C(iUhfCallback, timeout);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in MultiInventory", e);
		}
		return;
	}

	/**
	 * -1 on RemoteException, the same failure value as the other int methods here.
	 */
	public int stopMultiInventory() {
		try {
			return mAdapter.stopMultiInventory_6C();
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in stopMultiInventory", e);
		}
		return -1;
	}


	public int select(byte target, int action, byte memBank, byte bitAddr,
			byte[] mask) {
		try {
			return mAdapter.select_6C(target, action, memBank, bitAddr, mask);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in select", e);
		}
		return -1;
	}

	public int getLockPayLoad(byte data, byte context) {
		try {
			return mAdapter.getLockPayLoad_6C(data, context);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in getLockPayLoad", e);
		}
		return -1;
	}

	public int kill(byte[] context, int payload, byte[] timeout) {
		try {
			return mAdapter.kill_6C(context, payload, timeout);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in kill", e);
		}
		return -1;
	}

	public int lock(byte[] context, int payload, byte[] timeout,
			int countOfpayload) {
		try {
			return mAdapter.lock_6C(context, payload, timeout, countOfpayload);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in lock", e);
		}
		return -1;
	}

	public void readTID(IUhfCallback iUhfCallback, int count) {
		try {
			mAdapter.readTID_6C(iUhfCallback, count);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in inventory", e);
		}
		return;
	}


	public int setSelect(byte select) {
		try {
			return mAdapter.setSelect_6C(select);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in setSelect", e);
		}
		return -1;
	}


	public int write(byte[] password, int maskLength, byte[] mask, byte memBank,
			int wordPtr, int count, byte[] datawrite) {
		try {
			return mAdapter.write_6C(password, maskLength, mask, memBank, wordPtr,
					count, datawrite);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in write", e);
		}
		return -1;
	}

	/**
	 * Unlike write, this also passes an index and a timeout through writeEx_6C, and both are
	 * forwarded as given.
	 */
	public int writeEx(byte[] password, int maskLength, byte[] mask, byte memBank,
			int wordPtr, int count, byte[] datawrite, int index, int timeout) {
		try {
			return mAdapter.writeEx_6C(password, maskLength, mask, memBank,
					wordPtr, count, datawrite, index, timeout);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in writeEx", e);
		}
		return -1;
	}

	/**
	 * Calls the same adapter readDriver as CM1804.readDriver; the parameter names differ, but the
	 * three arguments keep the same order.
	 */
	public int readDriver(byte[] buffer, int configcmd, int payloadlenth) {
		try {
			return mAdapter.readDriver(buffer, configcmd, payloadlenth);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in readDriver", e);
		}
		return -1;
	}

	public int writeDriver(byte[] buffer, int info3, int info4) {
		try {
			return mAdapter.writeDriver(buffer, info3, info4);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in writeDriver", e);
		}
		return -1;
	}

	/**
	 * Arguments follow the writeEx layout and reach writeNoSelect_6C unchanged; this wrapper
	 * checks none of them.
	 */
	public int writeNoSelect(byte[] password, int maskLength, byte[] mask,
			byte membank, int wordaddress, int wordswrite, byte[] datapayload,
			int count, int timeout) {
		try {
			return mAdapter.writeNoSelect_6C(password, maskLength, mask, membank,
					wordaddress, wordswrite, datapayload, count, timeout);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in writeNoSelect", e);
		}
		return -1;
	}

	public int transfer(byte[] payload, int index, int offset,
			byte[] recvBuffer, int recIndex, int recoffset) {
		try {
			return mAdapter.transfer(payload, index, offset, recvBuffer, recIndex,
					recoffset);
		} catch (RemoteException e) {
			// The one method in this class that prints a stack trace rather than logging with TAG.
			e.printStackTrace();
		}
		return -1;
	}
}
