/*
 * Retries the login when a scheduled alarm fires: if the service still wants a reconnect and its
 * connection is missing or not ONLINE, it calls service.login(); otherwise it only logs.
 */
package com.cyvonix.im.luxim.im.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cyvonix.im.app.im.message.ConnectionState;

class AlarmReceiver2 extends BroadcastReceiver {
    final XMPPService service;

    AlarmReceiver2(XMPPService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Luxim.XMPPService", "Alarm received.");
        // Alarms that arrive once no reconnect is requested are ignored.
        if (!service.reconnectRequested.get())
            return;
        if (((service.connection == null) || (service.connection.getConnectionState() != ConnectionState.ONLINE))) {
            service.login();
        } else {
            Log.e("Luxim.XMPPService", "重新连接尝试失败：我们再次连接！");
        }
    }
}
