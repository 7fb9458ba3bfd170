package com.cyvonix.im.luxim.im.service;

import com.cyvonix.im.app.im.message.ConnectionState;

/**
 * Closes the connection on an OFFLINE request and then reports OFFLINE.
 */
class ConnectThread extends Thread {
	final SmackConnectionImpl manager;

	ConnectThread(SmackConnectionImpl manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.setConnectingThread(this);
		try {
			if (manager.connection.isConnected()) {
				manager.connection.disconnect();
			}
		} finally {
			manager.setCurrentState(ConnectionState.OFFLINE);
			manager.clearConnectingThread();
		}
	}
}
