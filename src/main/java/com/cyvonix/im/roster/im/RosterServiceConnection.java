/*
 * Hands the bound XMPP service to the user-detail activity as an XMPPClient once the binding
 * completes. A disconnect leaves the old client in place.
 */
package com.cyvonix.im.roster.im;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

class RosterServiceConnection implements ServiceConnection {
     final UserDetailActivity activity;

    RosterServiceConnection(UserDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name,
                                   IBinder service) {
        // Until this runs, the activity's xmppService stays null and addFriend only shows its
        // failure toast.
        activity.xmppService = new XMPPClient(XMPPServiceStub.asInterface(service));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
