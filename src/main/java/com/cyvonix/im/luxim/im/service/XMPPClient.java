/*
 * Wraps the remote IXMPPService for callers. Most methods turn a RemoteException into a printed
 * stack trace and a fallback result, while addContact and removeContact pass it on to the caller.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.RemoteException;

import com.cyvonix.im.app.im.message.ConnectionState;

public class XMPPClient {
    private IXMPPService remote;

    public XMPPClient(IXMPPService remote) {
        this.remote = remote;
    }

    public ConnectionState getConnectionState() {
        try {
            // getStatus returns a ConnectionState ordinal, so the array lookup maps 0 back to the
            // first constant. Both sides must use the same enum order.
            return ConnectionState.values()[remote.getStatus()];
        } catch (RemoteException e) {
            e.printStackTrace();
            // When the service cannot be reached, the state reads as OFFLINE, so isOnline returns
            // false.
            return ConnectionState.OFFLINE;
        }
    }

    public boolean isOnline() {
        return (getConnectionState() == ConnectionState.ONLINE);
    }

    public void sendPresence(String jid, String type) {
        try {
            remote.sendPresence(jid, type);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void addContact(String jid, String alias, String group) throws RemoteException {
        remote.addContact(jid, alias, group);
    }

    public String changePassword(String newPassword) {
        try {
            return remote.changePassword(newPassword);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // null means the remote call failed. Otherwise the service's reply is returned as is.
        return null;
    }

    public boolean sendImage(String jid, String base64Image) {
        try {
            return remote.sendImage(jid, base64Image);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // false covers both a send the service reports as failed and a failed remote call.
        return false;
    }

    public void sendTextMessage(String jid, String text) {
        try {
            remote.sendTextMessage(jid, text);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void removeContact(String user) throws RemoteException {
        remote.removeContact(user);
    }
}
