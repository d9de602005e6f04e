/*
 * Forwards UHF reader and port operations to an IUhfAdapter, one adapter method per wrapper
 * method, and keeps RemoteException from reaching callers. When the adapter call throws,
 * int-returning methods give -1, setDataEscalationInterval gives false, and void methods return
 * after reporting the exception. readDriver and writeDriver report through Log.e, and the rest
 * print a stack trace. The only shared state is the adapter fixed in the constructor, so as far as
 * this class goes, calls need no particular order.
 */
package com.velderel.uhf.tech;

import android.os.RemoteException;
import android.util.Log;

import com.velderel.uhf.IUhfAdapter;

public class CM1804 
{
	/**
	 * Log tag used only by readDriver and writeDriver; the other methods print stack traces
	 * instead.
	 */
	String TAG = "CM1804";
	private IUhfAdapter mAdapter;

	/**
	 * Fails fast on a null adapter, which lets every method below dereference mAdapter without a
	 * check.
	 */
	public CM1804(IUhfAdapter adapter) 
	{

		if (adapter == null) 
		{
			throw new IllegalArgumentException(
					"context not associated with any application (using a mock context?)");
		}
		mAdapter = adapter;
	}

	public void startReceive(IUhf1804Callback callback) 
	{
		try {
			// The callback object is passed through unchanged; this class neither stores it nor
			// calls it.
			mAdapter.startReceive1804(callback);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void stopRecevice() {
		try {
			mAdapter.stopRecevice1804();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public void sendHeartbeat() {
		try {
			mAdapter.sendHeartbeat1804();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public void alarmHighTemperature(boolean isEnable) {
		try {
			mAdapter.alarmHighTemperature1804(isEnable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public void alarm(int which, boolean isEnable) {
		try {
			mAdapter.alarm1804(which, isEnable);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public int getAlarm() {
		try {
			return mAdapter.getAlarm1804();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// Reached only when the remote call threw; -1 is the failure value shared by every
		// int-returning wrapper here.
		return -1;
	}

	public boolean setDataEscalationInterval(int interval) {
		try {
			return mAdapter.setDataEscalationInterval1804(interval);
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		// false here means the remote call threw, and a false from the adapter itself reaches the
		// caller the same way.
		return false;
	}

	public int transfer(byte[] payload, int co1, int co2, byte[] recvBuffer,
			int index2, int offset2) {
		try {
			return mAdapter.transfer(payload, co1, co2, recvBuffer, index2, offset2);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	public int uhfTransfer(byte[] payload, int count1, int count2,
			byte[] recvBuffer, int index, int count) {
		try {
			return mAdapter.uhfTransfer(payload, count1, count2, recvBuffer, index,
					count);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	public void installBackground(String path) {
		try {
			mAdapter.installBackground(path);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void rebootMode() {
		try {
			mAdapter.rebootMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public void setBaud(int baud) {
		try {
			mAdapter.setBaud(baud);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public int readPort(byte[] buffer, int timeout) {
		try {
			return mAdapter.readPort(buffer, timeout);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public int writePort(byte[] buffer, int timeout) {
		try {
			return mAdapter.writePort(buffer, timeout);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public void ClearCache() {
		try {
			mAdapter.ClearCache();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	public int readDriver(byte[] buffer, int start, int length) {
		try {
			return mAdapter.readDriver(buffer, start, length);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in readDriver", e);
		}
		return -1;
	}

	public int writeDriver(byte[] buffer, int start, int length) {
		try {
			return mAdapter.writeDriver(buffer, start, length);
		} catch (RemoteException e) {
			Log.e(TAG, "RemoteException in writeDriver", e);
		}
		return -1;
	}
}
