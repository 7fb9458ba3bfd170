package com.cyvonix.im.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

/**
 * Used after a password change. Once bound, it wraps the binder in an XMPPClient and calls
 * getNickname for the given username.
 */
class XmppServiceConnection implements ServiceConnection {
	final ChangePwdSuccessListener listener;

	private final String username;

	XmppServiceConnection(ChangePwdSuccessListener listener,
			String username) {
		this.listener = listener;
		this.username = username;
	}

	@Override
	public void onServiceConnected(ComponentName arg0, IBinder service) {
		XMPPClient xmppClient = new XMPPClient(
				XMPPServiceStub.asInterface(service));
		xmppClient.getNickname(username);
	}

	/**
	 * Nothing to release here, because the client lives only inside onServiceConnected.
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
