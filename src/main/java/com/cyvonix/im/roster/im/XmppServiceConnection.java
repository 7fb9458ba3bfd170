/*
 * Receives the binding to the XMPP service started in initViews and hands the chat activity its
 * client, after which friend status is read again.
 */
package com.cyvonix.im.roster.im;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

class XmppServiceConnection implements
		ServiceConnection {
	
	final IMChatActivity activity;

	XmppServiceConnection(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name,
			IBinder service) {
		activity.log("mServiceConnection onServiceConnected...");
		// Until this runs, xmppService is null, and sending text or images and adding a friend all
		// call it. Disconnection only logs and leaves the old client in place.
		activity.xmppService = new XMPPClient(XMPPServiceStub.asInterface((IBinder) service));
		activity.refreshFriendStatus();

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		activity.log("mServiceConnection onServiceDisconnected...");
	}
}
