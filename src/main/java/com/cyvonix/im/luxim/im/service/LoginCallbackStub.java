/*
 * Receiving side of the login callback: asInterface turns a binder into an ILoginCallback, and
 * onTransact unpacks incoming calls into onLoginResult, which a subclass implements.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LoginCallbackStub extends Binder implements ILoginCallback {

	public static ILoginCallback asInterface(IBinder b){
		ILoginCallback callback;
		if(b==null){
			callback = null;
		} else {
			IInterface intf = b.queryLocalInterface("com.cyvonix.im.lkxle.im.service.ILoginCallback");
			// If queryLocalInterface yields an ILoginCallback, it is used directly; otherwise the
			// binder is wrapped in a LoginCallbackProxy.
			callback = intf!=null&&intf instanceof ILoginCallback?(ILoginCallback)intf:new LoginCallbackProxy(b); 
		}
		return callback;
	}
	
	@Override
	public boolean onTransact(int code, Parcel arg1, Parcel arg2, int arg3)
			throws RemoteException {
		switch(code){
		case IBinder.INTERFACE_TRANSACTION:
			arg2.writeString("com.cyvonix.im.lkxle.im.service.ILoginCallback");
			return true;
		case 0x01:
			// Reads the status int that LoginCallbackProxy wrote after the same token.
			arg1.enforceInterface("com.cyvonix.im.lkxle.im.service.ILoginCallback");
			onLoginResult(arg1.readInt());
			arg2.writeNoException();
			return true;
		}
		return super.onTransact(code, arg1, arg2, arg3);
	}

}
