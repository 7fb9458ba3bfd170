/*
 * Called once WifiConnectTask sees a Wi-Fi connection, on the Timer's thread.
 */
package com.cyvonix.im.app.util;

public interface WifiConnectCallback {
	public void onWifiConnected();
}
