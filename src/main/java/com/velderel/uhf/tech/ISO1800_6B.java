/*
 * Exposes 6B tag inventory, read, write, lock, lock query and raw transfer by passing each call's
 * arguments unchanged to the matching IUhfAdapter method. A RemoteException is printed and
 * swallowed: inventory then simply returns, and every int-returning method yields -1.
 */
package com.velderel.uhf.tech;

import android.os.RemoteException;

import com.velderel.uhf.IUhfAdapter;

public class ISO1800_6B {

	private IUhfAdapter mAdapter;

	/**
	 * A null adapter is rejected here so that no later call can hit a NullPointerException on
	 * mAdapter.
	 */
	public ISO1800_6B(IUhfAdapter adapter) {

		if (adapter == null) {
			throw new IllegalArgumentException(
					"context not associated with any application (using a mock context?)");
		}
		mAdapter = adapter;
	}

	public void inventory(IUhf6BCallback callback) {
		try {
			mAdapter.inventory_6B(callback);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}


	public int read(byte[] mask, int address, int datalen, byte[] tagData,
			int index, int timeout) {
		try {
			return mAdapter.read_6B(mask, address, datalen, tagData, index,
					timeout);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	public int write(byte[] mask, int address, int datalen, byte[] data,
			int index, int timeout) {
		try {
			return mAdapter.write_6B(mask, address, datalen, data, index,
					timeout);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public int lock(byte[] mask, int address, int lock, byte[] result) {
		try {
			return mAdapter.lock_6B(mask, address, lock, result);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	public int queryLock(byte[] mask, int address, int timeout, byte[] result) {
		try {
			return mAdapter.queryLock_6B(mask, address, timeout, result);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}


	/**
	 * Uses the same adapter transfer entry point as CM1804.transfer and ISO1800_6C.transfer, and
	 * adds no framing of its own.
	 */
	public int transfer(byte[] payload, int index, int offset,
			byte[] recvBuffer, int recIndex, int recoffset) {
		try {
			return mAdapter.transfer(payload, index, offset, recvBuffer, recIndex,
					recoffset);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;

	}
}
