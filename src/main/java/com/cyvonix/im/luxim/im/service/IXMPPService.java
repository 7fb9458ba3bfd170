package com.cyvonix.im.luxim.im.service;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Remote API of XMPPService. Each method is bound to a fixed transaction code in XMPPServiceStub,
 * and client and service must agree on those codes.
 */
public interface IXMPPService extends IInterface {

    void registerCallback(ILoginCallback cb) throws RemoteException;
    
    void unregisterCallback(ILoginCallback cb) throws RemoteException;

    void connect() throws RemoteException;

    void disconnect() throws RemoteException;

    /**
     * The int result is passed back unchanged as the first value after the exception header.
     */
    int sendMessage(String toJid, String message, String packetId) throws RemoteException;

     void joinGroup(String group, String alias) throws RemoteException;
     
     void acceptInvite(String group, String alias) throws RemoteException;
     
     void changePassword(String user, String password) throws RemoteException;
     
     
    int getStatus() throws RemoteException;

    /**
     * Crosses the binder as an int, 1 for true and 0 for false.
     */
    boolean isConnected() throws RemoteException;

    void clearHistory(String user) throws RemoteException;

    String getCurrentUser() throws RemoteException;
    
    String queryStatus(String jid) throws RemoteException;
    
    void addContact(String jid, String alias, String group) throws RemoteException;
    
    void removeContact(String jid) throws RemoteException;
    void removeAccount(String jid) throws RemoteException;
    
    void clearSession() throws RemoteException;
    
    void sendPresence(String jid, String presence) throws RemoteException;

	void reconnect() throws RemoteException;
	
	/**
	 * cb travels as a binder and is rebuilt on the service side through
	 * LoginCallbackStub.asInterface.
	 */
	void loginWithCallback(String account, String password, ILoginCallback cb) throws RemoteException;

	void sendFile(String account, String file) throws RemoteException;
	
	
    boolean checkAccount(String account, String password) throws RemoteException ;
}
