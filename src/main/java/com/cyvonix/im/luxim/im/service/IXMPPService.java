/*
 * Declares the remote operations a bound client can call on the messaging service: connecting and
 * logging in, account and password changes, contact and group edits, presence, messaging, and
 * login callback registration. Every method may throw RemoteException, since a call can cross
 * processes through the binder stub.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.IInterface;
import android.os.RemoteException;

public interface IXMPPService extends IInterface {

    void registerCallback(ILoginCallback cb) throws RemoteException;
    
    void unregisterCallback(ILoginCallback cb) throws RemoteException;

    void connect() throws RemoteException;

    void disconnect() throws RemoteException;

    int registerAccount(String account, String nickname, String password) throws RemoteException;

     void renameGroup(String oldName, String newName) throws RemoteException;
     
     void sendPresence(String jid, String type) throws RemoteException;
     
     void moveContactToGroup(String jid, String group) throws RemoteException;
     
     
    int getStatus() throws RemoteException;

    boolean isConnected() throws RemoteException;

    void clearHistory(String user) throws RemoteException;

    String getNoNetworkMessage() throws RemoteException;
    
    String changePassword(String newPassword) throws RemoteException;
    
    void addContact(String jid, String alias, String group) throws RemoteException;
    
    void removeContact(String jid) throws RemoteException;
    void createGroup(String groupName) throws RemoteException;
    
    void sendAvailablePresence() throws RemoteException;
    
    void renameContact(String jid, String name) throws RemoteException;

	void shutdown() throws RemoteException;
	
	/**
	 * The callback is a binder object, so the service can report onLoginResult back into the
	 * calling process.
	 */
	void loginWithCallback(String account, String password, ILoginCallback cb) throws RemoteException;

	void sendTextMessage(String jid, String text) throws RemoteException;
	
	
    /**
     * The image travels as a base64 string, and the boolean result crosses the binder as 1 or 0.
     */
    boolean sendImage(String jid, String base64Image) throws RemoteException ;
}
