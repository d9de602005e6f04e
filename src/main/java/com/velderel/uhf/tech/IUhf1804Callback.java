/*
 * Defines a two-method Binder callback, doDataReceive with a string and doError with an int, that
 * can cross process boundaries. Stub is extended on the receiving side: its onTransact checks the
 * interface token, reads the argument for the transaction code and calls the matching method.
 * Proxy is the sending side: it writes the token and argument into a Parcel, transacts with the
 * matching code and rethrows any exception the receiver reported. asInterface returns the local
 * object when the binder lives in this process and a Proxy otherwise.
 */
package com.velderel.uhf.tech;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IUhf1804Callback extends IInterface {
	
	void doError(int error) throws RemoteException;
	
	void doDataReceive(String str) throws RemoteException;
	
	public static abstract class Stub extends Binder implements
			IUhf1804Callback {
		private static final String DESCRIPTOR = "com.velderel.uhf.tech.IUhf1804Callback";
		/**
		 * Stub.onTransact and Proxy share these codes, so changing one side without the other
		 * misroutes calls.
		 */
		static final int TRANSACTION_doDataReceive = 1;
		static final int TRANSACTION_doError = 2;

		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IUhf1804Callback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}

			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

			if ((iin != null) && (iin instanceof IUhf1804Callback)) {
				return (IUhf1804Callback) iin;
			}

			return new Proxy(obj);
		}

		public IBinder asBinder() {
			return this;
		}

		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			switch (code) {

			case INTERFACE_TRANSACTION: {
				reply.writeString(DESCRIPTOR);
				return true;
			}

			case TRANSACTION_doDataReceive: {
				data.enforceInterface(DESCRIPTOR);
				String _arg1 = data.readString();
				doDataReceive(_arg1);
				reply.writeNoException();
				return true;
			}

			case TRANSACTION_doError: {
				data.enforceInterface(DESCRIPTOR);
				int _arg1 = data.readInt();
				doError(_arg1);
				reply.writeNoException();
				return true;
			}
			}

			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements IUhf1804Callback {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public void doDataReceive(String str) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(str);
					mRemote.transact(Stub.TRANSACTION_doDataReceive, _data, _reply,
							0);
					// With flags 0 the transact waits for the reply, so this rethrows any
					// exception the receiver wrote before both parcels are recycled.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}

			public void doError(int error) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(error);
					mRemote.transact(Stub.TRANSACTION_doError, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
			}
		}

	}

}
