package com.cyvonix.im.luxim.im.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of IXMPPService for a binder in another process; writes the codes and argument
 * order XMPPServiceStub reads.
 */
class XMPPServiceProxy implements IXMPPService {

	private static final String DESCRIPTOR = "com.cyvonix.im.lkxle.im.service.IXMPPService";
	private IBinder remote;

	XMPPServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	private Parcel call(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	private Parcel args(String... values) {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		for (String v : values) {
			data.writeString(v);
		}
		return data;
	}

	private void callVoid(int code, String... values) throws RemoteException {
		call(code, args(values)).recycle();
	}

	private int callInt(int code, String... values) throws RemoteException {
		Parcel reply = call(code, args(values));
		try {
			return reply.readInt();
		} finally {
			reply.recycle();
		}
	}

	private String callString(int code, String... values) throws RemoteException {
		Parcel reply = call(code, args(values));
		try {
			return reply.readString();
		} finally {
			reply.recycle();
		}
	}

	/** The strings first, then the callback binder. */
	private void callWithBinder(int code, ILoginCallback cb, String... values) throws RemoteException {
		Parcel data = args(values);
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		call(code, data).recycle();
	}

	@Override
	public int getStatus() throws RemoteException {
		return callInt(0x01);
	}

	@Override
	public String getCurrentUser() throws RemoteException {
		return callString(0x02);
	}

	@Override
	public void connect() throws RemoteException {
		callVoid(0x03);
	}

	@Override
	public void disconnect() throws RemoteException {
		callVoid(0x04);
	}

	@Override
	public void loginWithCallback(String account, String password, ILoginCallback cb) throws RemoteException {
		callWithBinder(0x05, cb, account, password);
	}

	@Override
	public void reconnect() throws RemoteException {
		callVoid(0x06);
	}

	@Override
	public void addContact(String jid, String alias, String group) throws RemoteException {
		callVoid(0x07, jid, alias, group);
	}

	@Override
	public void removeAccount(String jid) throws RemoteException {
		callVoid(0x08, jid);
	}

	@Override
	public void sendFile(String account, String file) throws RemoteException {
		callVoid(0x09, account, file);
	}

	@Override
	public void removeContact(String jid) throws RemoteException {
		callVoid(0x0A, jid);
	}

	@Override
	public void joinGroup(String group, String alias) throws RemoteException {
		callVoid(0x0B, group, alias);
	}

	@Override
	public void clearSession() throws RemoteException {
		callVoid(0x0C);
	}

	@Override
	public void sendPresence(String jid, String presence) throws RemoteException {
		callVoid(0x0D, jid, presence);
	}

	@Override
	public void changePassword(String user, String password) throws RemoteException {
		callVoid(0x0E, user, password);
	}

	@Override
	public String queryStatus(String jid) throws RemoteException {
		return callString(0x0F, jid);
	}

	@Override
	public void acceptInvite(String group, String alias) throws RemoteException {
		callVoid(0x10, group, alias);
	}

	@Override
	public boolean isConnected() throws RemoteException {
		return callInt(0x11) != 0;
	}

	@Override
	public void clearHistory(String user) throws RemoteException {
		callVoid(0x12, user);
	}

	@Override
	public int sendMessage(String toJid, String message, String packetId) throws RemoteException {
		return callInt(0x13, toJid, message, packetId);
	}

	@Override
	public boolean checkAccount(String account, String password) throws RemoteException {
		return callInt(0x14, account, password) != 0;
	}

	@Override
	public void registerCallback(ILoginCallback cb) throws RemoteException {
		callWithBinder(0x15, cb);
	}

	@Override
	public void unregisterCallback(ILoginCallback cb) throws RemoteException {
		callWithBinder(0x16, cb);
	}
}
