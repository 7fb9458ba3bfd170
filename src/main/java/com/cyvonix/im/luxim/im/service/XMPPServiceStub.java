/*
 * Service-side binder for IXMPPService. The constructor registers this object under its
 * descriptor, asInterface gives callers either that local object or a proxy, and onTransact turns
 * each numbered transaction into a call on the abstract IXMPPService methods that a subclass
 * supplies. For every code it checks the interface token, reads the arguments from the parcel in a
 * fixed order, calls the method, then writes a no-exception marker followed by any result.
 */
package com.cyvonix.im.luxim.im.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class XMPPServiceStub extends Binder implements IXMPPService {

	public XMPPServiceStub(){
		// Attaching under the descriptor lets queryLocalInterface in asInterface return this same
		// object to callers in this process, so no parceling is needed.
		this.attachInterface(this, "com.cyvonix.im.lkxle.im.service.IXMPPService");
	}
	
	public static IXMPPService asInterface(IBinder b){
		IXMPPService service;
		if(b==null){
			service = null;
		}else{
			IInterface intf = b.queryLocalInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// Other processes get an XMPPServiceProxy around the raw binder; the descriptor here
			// must be the same string the constructor attaches.
			service = intf!=null && intf instanceof IXMPPService ? (IXMPPService)intf : new XMPPServiceProxy(b);
		}
		return service;
	}
	
	@Override
	public IBinder asBinder() {
		return this;
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
			throws RemoteException {
		switch(code){
		case INTERFACE_TRANSACTION:
			// Answers the platform's descriptor query with the same string that every case below
			// enforces.
			reply.writeString("com.cyvonix.im.lkxle.im.service.IXMPPService");
			return true;
		// The code numbers are the wire contract: a caller sends 0x01 for getStatus, 0x02 for
		// getNoNetworkMessage and so on, and renumbering a case breaks any caller still using the
		// old value.
		case 0x01:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			int stat = getStatus();
			// The no-exception marker goes before the result, matching the standard order of
			// readException and then the values on the reply.
			reply.writeNoException();
			reply.writeInt(stat);
			return true;
			
		case 0x02:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			String cuser = getNoNetworkMessage();
			reply.writeNoException();
			reply.writeString(cuser);
			return true;
		case 0x03:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			connect();
			reply.writeNoException();
			return true;
		case 0x04:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			disconnect();
			reply.writeNoException();
			return true;
		case 0x05:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// Reads the account, then the password, then the callback binder, so the sender must
			// write them in that order; a null binder gives a null callback from asInterface.
			loginWithCallback(data.readString(), data.readString(), LoginCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 0x06:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			shutdown();
			reply.writeNoException();
			return true;
		case 0x07:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// Three strings are read as jid, alias and group, the order of the addContact
			// parameters.
			addContact(data.readString(), data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 0x08:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			createGroup(data.readString());
			reply.writeNoException();
			return true;
		case 0x09:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			sendTextMessage(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 0x0A:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			removeContact(data.readString());
			reply.writeNoException();
			return true;
		case 0x0B:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			renameGroup(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 0x0C:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			sendAvailablePresence();
			reply.writeNoException();
			return true;
		case 0x0D:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			renameContact(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 0x0E:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			moveContactToGroup(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		case 0x0F:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			String cusstat = changePassword(data.readString());
			reply.writeNoException();
			reply.writeString(cusstat);
			return true;
		case 0x10:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			sendPresence(data.readString(), data.readString());
			reply.writeNoException();
			return true;
			
		case 0x11:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			boolean conn = isConnected();
			reply.writeNoException();
			// Booleans are written as ints here: 1 for true and 0 for false.
			reply.writeInt(conn?1:0);
			return true;
		case 0x12:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			clearHistory(data.readString());
			reply.writeNoException();
			return true;
		case 0x13:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// The three strings are read as account, nickname and password, the order of the
			// registerAccount parameters.
			int stat2 = registerAccount(data.readString(), data.readString(), data.readString());
			reply.writeNoException();
			reply.writeInt(stat2);
			return true;
		case 0x14:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// Uses the same 1 or 0 encoding as isConnected to report whether the image was sent.
			boolean successed = sendImage(data.readString(), data.readString());
			reply.writeNoException();
			reply.writeInt(successed?1:0);
			return true;
		case 0x15:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			// Codes 0x15 and 0x16 wrap the passed binder with LoginCallbackStub.asInterface, so
			// the implementation receives an ILoginCallback or null.
			registerCallback(LoginCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case 0x16:
			data.enforceInterface("com.cyvonix.im.lkxle.im.service.IXMPPService");
			unregisterCallback(LoginCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		}
		// Any other code goes to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}

}
