/*
 * Sending side of the login callback: it packs the status into a parcel and transacts it over the
 * held binder to a LoginCallbackStub.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

//服务器端声明个IBinder，客户端收到它，获得远程调用
class LoginCallbackProxy implements ILoginCallback {

	private IBinder remote;

	LoginCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public void onLoginResult(int loginStatus) throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token and code 0x01 must match what LoginCallbackStub enforces and dispatches,
			// or the stub rejects the call.
			data.writeInterfaceToken("com.cyvonix.im.lkxle.im.service.ILoginCallback");
			data.writeInt(loginStatus);
			remote.transact(0x01, data, reply, 0);
			// Rethrows any exception the receiving side wrote into the reply.
			reply.readException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

}
