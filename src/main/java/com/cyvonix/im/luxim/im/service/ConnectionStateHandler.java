/*
 * Reacts to connection state changes for XMPPService. Going ONLINE resets the reconnect delay, and
 * going DISCONNECTED reports a failure with the localized disconnect text. Both message callbacks
 * do nothing.
 */
package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.app.R;

class ConnectionStateHandler implements ConnectionCallback {
    final XMPPService service;

    ConnectionStateHandler(XMPPService service) {
        this.service = service;
    }

    // 监听连接的改变，获得的ConnectState的状态是最新的状态
    @Override
    public void onStateChanged() {
        // Reads the connection's current state instead of a passed value, so service.connection
        // must be set when this fires.
        switch (service.connection.getConnectionState()) {
            case ONLINE:
                service.reconnectDelay = 5;
                break;
            case DISCONNECTED:
                service.connectionFailed(service.getString(R.string.conn_disconnected));
                break;
            default:
                break;
        }
    }

    @Override
    public void onMessageSent(String username, String message, boolean carbon) {
    }

    @Override
    public void onMessageReceived(String from, String msg, boolean carbon) {
    }
}
