/*
 * Binder interface that carries an integer login status back to a caller.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface ILoginCallback extends IInterface {

	void onLoginResult(int loginStatus) throws RemoteException;
	
}
