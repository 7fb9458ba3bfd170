/*
 * Receives the XMPP service binding for the contact list fragment. On connect, it wraps the
 * binder's stub interface in an XMPPClient and stores it in the fragment's xmppService field.
 */
package com.cyvonix.im.roster.im;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

/**
 * 连接上xmpp服务 初始化xmppclient
 */
class ContactServiceConnection implements ServiceConnection {

	final ContactListFragment contactList;

	ContactServiceConnection(ContactListFragment contactList) {
		this.contactList = contactList;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		contactList.xmppService = new XMPPClient(XMPPServiceStub
				.asInterface(service));
	}

	/**
	 * Leaves xmppService as it was.
	 */
	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
