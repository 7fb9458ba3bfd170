/*
 * Stores an XMPP client in the adapter when the service binding completes. A disconnect is
 * ignored, so the old client stays in place.
 */
package com.cyvonix.im.roster.im;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

class NewFriendServiceConnection implements ServiceConnection {
     final NewFriendAdapter adapter;

    NewFriendServiceConnection(NewFriendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onServiceConnected(ComponentName name,
                                   IBinder service) {
        // Wraps the bound binder through the stub's asInterface.
        adapter.xmppService = new XMPPClient(XMPPServiceStub.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
