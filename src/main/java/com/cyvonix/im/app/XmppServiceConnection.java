package com.cyvonix.im.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

/**
 * Used after a password change. Once bound, it wraps the binder in an XMPPClient and calls
 * changePassword with the given new password.
 */
class XmppServiceConnection implements ServiceConnection {
	final ChangePwdSuccessListener listener;

	private final String newPassword;

	XmppServiceConnection(ChangePwdSuccessListener listener,
			String newPassword) {
		this.listener = listener;
		this.newPassword = newPassword;
	}

	@Override
	public void onServiceConnected(ComponentName arg0, IBinder service) {
		XMPPClient xmppClient = new XMPPClient(
				XMPPServiceStub.asInterface(service));
		xmppClient.changePassword(newPassword);
	}

	/**
	 * Nothing to release here, because the client lives only inside onServiceConnected.
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
