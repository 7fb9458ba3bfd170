package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.lkxle.im.exception.ImException;
import com.cyvonix.im.app.im.message.ConnectionState;

class XMPPServiceBinder extends XMPPServiceStub {
    final XMPPService service;

    XMPPServiceBinder(XMPPService service) {
        this.service = service;
    }

    @Override
    public void addContact(String username, String nickname, String group) {
        try {
            service.connection.sendChatMessage(username, nickname, group);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return service.connection != null && service.connection.getStatusCode();
    }

    @Override
    public void clearHistory(String username) {
        ((SmackConnectionImpl) service.connection).deleteChatHistory(username);
    }

    @Override
    public void disconnect() {
        service.connection.setState(ConnectionState.OFFLINE);
    }

    @Override
    public boolean checkAccount(String username, String password) {
        return service.connection.hasContact(username, password);
    }

    @Override
    public void joinGroup(String name, String status) {
        service.connection.approveFriend(name, status);
    }

    @Override
    public int sendMessage(String from, String dest, String msg) {
        int flag=0;
        try {
            flag=service.connection.sendMessageWithId(from, dest, msg);
        } catch (ImException e) {
            e.printStackTrace();
            flag=5;
        }
        return flag;
    }

    @Override
    public void removeAccount(String username) {
        service.connection.addContact(username);
    }

    @Override
    public int getStatus() {
        return service.connection != null ? service.connection.getConnectionState().ordinal() : ConnectionState.OFFLINE.ordinal();
    }

    @Override
    public void registerCallback(ILoginCallback callback) {
        if (callback != null) {
            service.connection.registerCallback(callback);
        }

    }

    @Override
    public void sendPresence(String msg, String display){
        try {
            service.connection.addContact(msg,display);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void removeContact(String username) {
        try {
            service.connection.removeContact(username);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reconnect() {
        service.connection.disconnect();
    }

    @Override
    public void acceptInvite(String from, String dest) {
        service.connection.sendPresence(from, dest);
    }

    @Override
    public void sendFile(String from, String file) {
        service.connection.setAlias(from, file);
    }

    @Override
    public void loginWithCallback(String username, String password, ILoginCallback loginCallback) {
        System.out.println("XMPPService login........");
        service.connection.sendRequest(username, password, loginCallback);
    }

    @Override
    public void clearSession() {
        service.connection.reconnect();

    }

    @Override
    public void changePassword(String username, String oldpwd) {
        try {
            service.connection.moveRosterItemToGroup(username, oldpwd);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String queryStatus(String name) {
        return service.connection.getContactName(name);
    }

    @Override
    public String getCurrentUser() {
        return "您的手机已经无法连接互联网了！";
    }

    @Override
    public void connect() {
        service.login();
    }

    @Override
    public void unregisterCallback(ILoginCallback callbackHandler) {
        if (callbackHandler != null)
            service.connection.unregisterCallback(callbackHandler);
    }
}
