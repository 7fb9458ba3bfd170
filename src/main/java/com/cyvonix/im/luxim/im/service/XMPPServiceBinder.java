/*
 * Implements the service's remote interface by forwarding each call to XMPPService's current
 * connection, read at call time. Checked ImExceptions are printed and swallowed, except in
 * registerAccount, which turns them into result code 5. Only isConnected and getStatus handle a
 * missing connection, and connect goes through the service's own login.
 */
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
            service.connection.addContact(username, nickname, group);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return service.connection != null && service.connection.isConnected();
    }

    /**
     * The cast requires the connection to be a SmackConnectionImpl, because deleteChatHistory is
     * reached only through that class.
     */
    @Override
    public void clearHistory(String username) {
        ((SmackConnectionImpl) service.connection).deleteChatHistory(username);
    }

    @Override
    public void disconnect() {
        // Disconnect only sets the connection's state to OFFLINE; it does not call shutdown.
        service.connection.setState(ConnectionState.OFFLINE);
    }

    @Override
    public boolean sendImage(String jid, String base64Image) {
        return service.connection.sendImage(jid, base64Image);
    }

    @Override
    public void renameGroup(String oldName, String newName) {
        service.connection.renameGroup(oldName, newName);
    }

    @Override
    public int registerAccount(String account, String nickname, String password) {
        int flag=0;
        try {
            flag=service.connection.registerAccount(account, nickname, password);
        } catch (ImException e) {
            e.printStackTrace();
            // 5 marks a registration that failed with an exception. Every other code comes from
            // the connection's registerAccount.
            flag=5;
        }
        return flag;
    }

    @Override
    public void createGroup(String groupName) {
        service.connection.createGroup(groupName);
    }

    @Override
    public int getStatus() {
        // Returns the state's ordinal, which XMPPClient maps back through
        // ConnectionState.values(). Without a connection it reports OFFLINE.
        return service.connection != null ? service.connection.getConnectionState().ordinal() : ConnectionState.OFFLINE.ordinal();
    }

    @Override
    public void registerCallback(ILoginCallback callback) {
        // A null callback is ignored, here and in unregisterCallback.
        if (callback != null) {
            service.connection.registerCallback(callback);
        }

    }

    @Override
    public void renameContact(String jid, String name){
        try {
            service.connection.renameContact(jid,name);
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
    public void shutdown() {
        service.connection.shutdown();
    }

    @Override
    public void sendPresence(String jid, String type) {
        service.connection.sendPresence(jid, type);
    }

    @Override
    public void sendTextMessage(String jid, String text) {
        service.connection.sendTextMessage(jid, text);
    }

    @Override
    public void loginWithCallback(String username, String password, ILoginCallback loginCallback) {
        System.out.println("XMPPService login........");
        service.connection.loginWithCallback(username, password, loginCallback);
    }

    @Override
    public void sendAvailablePresence() {
        service.connection.sendAvailablePresence();

    }

    @Override
    public void moveContactToGroup(String jid, String group) {
        try {
            service.connection.moveContactToGroup(jid, group);
        } catch (ImException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String changePassword(String newPassword) {
        return service.connection.changePassword(newPassword);
    }

    @Override
    public String getNoNetworkMessage() {
        // Fixed user-facing text saying the phone can no longer reach the internet.
        return "您的手机已经无法连接互联网了！";
    }

    @Override
    public void connect() {
        // Unlike the other calls, this goes through XMPPService.login rather than the connection.
        service.login();
    }

    @Override
    public void unregisterCallback(ILoginCallback callbackHandler) {
        if (callbackHandler != null)
            service.connection.unregisterCallback(callbackHandler);
    }
}
