/*
 * Connection that WXEntryActivity.startXmppService passes to bindService. Both callbacks are
 * empty, so the binder the service returns is ignored and the binding only ties the service to the
 * activity.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class XmppServiceConnection implements ServiceConnection {
	final WXEntryActivity activity;

	XmppServiceConnection(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {

	}

	@Override
	public void onServiceDisconnected(ComponentName name) {

	}
}
