/*
 * Thread that blocks on a SocketHeartbeatClient's monitor and calls onStop each time that client
 * calls notifyWaiters, then waits again in an endless loop.
 */
package com.cyvonix.im.app.util;

public class ClientStopWatcher extends Thread {
	private SocketHeartbeatClient client;

	public ClientStopWatcher(SocketHeartbeatClient client) {
		this.client = client;
	}

	/**
	 * client关闭时的方法。
	 */
	public void onStop() {
		System.out.println("client is stop......");
	}

	public void setClient(SocketHeartbeatClient client) {
		this.client = client;
	}

	@Override
	public void run() {
		try {
			while (true) {
				synchronized (client) {
					try {
						client.wait();

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				onStop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
