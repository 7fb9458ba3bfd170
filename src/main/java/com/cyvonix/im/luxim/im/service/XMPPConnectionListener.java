/*
 * Smack connection events are passed to the shared manager. Only an error close and a failed
 * reconnection call onDisconnected, a successful reconnection sets ONLINE, and the remaining
 * events only log.
 */
package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.app.im.message.ConnectionState;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;

/**
 * A connection lost on error is reported as DISCONNECTED, which lets XMPPService schedule a retry.
 */
class XMPPConnectionListener implements ConnectionListener {
	final SmackConnectionImpl manager;

	XMPPConnectionListener(SmackConnectionImpl manager) {
		this.manager = manager;
	}

	@Override
	public void connected(XMPPConnection connection) {
		manager.logDebug("connected");
	}

	@Override
	public void authenticated(XMPPConnection connection, boolean resumed) {
		manager.logDebug("authenticated");
	}

	@Override
	public void connectionClosed() {
		// A normal close only logs, so it does not take the retry path that
		// connectionClosedOnError takes.
		manager.logDebug("connectionClosed");
	}

	@Override
	public void connectionClosedOnError(Exception e) {
		manager.onDisconnected(e);
	}

	@Override
	public void reconnectionSuccessful() {
		manager.setCurrentState(ConnectionState.ONLINE);
	}

	@Override
	public void reconnectingIn(int seconds) {
		manager.logDebug("reconnectingIn " + seconds);
	}

	@Override
	public void reconnectionFailed(Exception e) {
		manager.onDisconnected(e);
	}
}
