package com.cyvonix.im.luxim.im.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Watches connectivity changes: when the network comes back XMPPService is asked to reconnect,
 * when it is lost to disconnect.
 */
public class ConnectivityReceiver extends BroadcastReceiver {
	private static boolean networkAvailable = true;

	/** Records the current network state; returns true when it changed. */
	public static boolean updateNetworkState(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		boolean available = info != null && info.isConnected();
		boolean changed = available != networkAvailable;
		networkAvailable = available;
		return changed;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (updateNetworkState(context)) {
			Intent service = new Intent(context, XMPPService.class);
			service.setAction(networkAvailable ? "reconnect" : "disconnect");
			context.startService(service);
		}
	}
}
