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
            return ConnectionState.values()[remote.getStatus()];
        } catch (RemoteException e) {
            e.printStackTrace();
            return ConnectionState.OFFLINE;
        }
    }

    public boolean isOnline() {
        return (getConnectionState() == ConnectionState.ONLINE);
    }

    public void sendMessage(String user, String message) {
        try {
            remote.acceptInvite(user, message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void register(String username, String nick, String Group) throws RemoteException {
        remote.addContact(username, nick, Group);
    }

    public String getNickname(String newMsg) {
        try {
            return remote.queryStatus(newMsg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean isRegistered(String number, String displayName) {
        try {
            return remote.checkAccount(number, displayName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void sendFileRequest(String args, String filepath) {
        try {
            remote.sendFile(args, filepath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void removeContact(String user) throws RemoteException {
        remote.removeContact(user);
    }
}
