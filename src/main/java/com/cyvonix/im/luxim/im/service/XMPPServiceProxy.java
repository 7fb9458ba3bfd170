/*
 * Each IXMPPService method becomes a pooled Parcel holding the interface token, then the string
 * arguments in order and, for callback methods, the callback's binder last. The Parcel is sent
 * with transact, and the reply is read as an int, a string or nothing. Both request and reply
 * Parcels go back to the pool on every path, including failures.
 */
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
	/**
	 * The binder of the other process; asBinder hands it back unchanged.
	 */
	private IBinder remote;

	XMPPServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	/**
	 * Sends a synchronous two-way call (flag 0) and returns the reply for the caller to read and
	 * recycle. The data Parcel is always recycled here; on a remote or runtime failure the reply
	 * is recycled before rethrowing, so the caller never receives it.
	 */
	private Parcel call(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			// Rethrows any exception the remote side wrote into the reply, before any result is
			// read.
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

	/**
	 * Booleans travel as ints too: isConnected and sendImage compare the result with zero, so 1
	 * reads as true and 0 as false.
	 */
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
		// A null callback still writes a null binder slot, which keeps the layout the same.
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		call(code, data).recycle();
	}

	@Override
	public int getStatus() throws RemoteException {
		// Transaction codes run from 0x01 to 0x16, one per method; changing a code on this side
		// alone breaks the mapping with XMPPServiceStub.
		return callInt(0x01);
	}

	@Override
	public String getNoNetworkMessage() throws RemoteException {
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
	public void shutdown() throws RemoteException {
		callVoid(0x06);
	}

	@Override
	public void addContact(String jid, String alias, String group) throws RemoteException {
		callVoid(0x07, jid, alias, group);
	}

	@Override
	public void createGroup(String groupName) throws RemoteException {
		callVoid(0x08, groupName);
	}

	@Override
	public void sendTextMessage(String jid, String text) throws RemoteException {
		callVoid(0x09, jid, text);
	}

	@Override
	public void removeContact(String jid) throws RemoteException {
		callVoid(0x0A, jid);
	}

	@Override
	public void renameGroup(String oldName, String newName) throws RemoteException {
		callVoid(0x0B, oldName, newName);
	}

	@Override
	public void sendAvailablePresence() throws RemoteException {
		callVoid(0x0C);
	}

	@Override
	public void renameContact(String jid, String name) throws RemoteException {
		callVoid(0x0D, jid, name);
	}

	@Override
	public void moveContactToGroup(String jid, String group) throws RemoteException {
		callVoid(0x0E, jid, group);
	}

	@Override
	public String changePassword(String newPassword) throws RemoteException {
		return callString(0x0F, newPassword);
	}

	@Override
	public void sendPresence(String jid, String type) throws RemoteException {
		callVoid(0x10, jid, type);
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
	public int registerAccount(String account, String nickname, String password) throws RemoteException {
		return callInt(0x13, account, nickname, password);
	}

	@Override
	public boolean sendImage(String jid, String base64Image) throws RemoteException {
		return callInt(0x14, jid, base64Image) != 0;
	}

	/**
	 * Registration sends only the callback binder after the token, with no strings.
	 */
	@Override
	public void registerCallback(ILoginCallback cb) throws RemoteException {
		callWithBinder(0x15, cb);
	}

	@Override
	public void unregisterCallback(ILoginCallback cb) throws RemoteException {
		callWithBinder(0x16, cb);
	}
}
