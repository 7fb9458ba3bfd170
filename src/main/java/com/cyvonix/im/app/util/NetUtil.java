/*
 * Reports whether the active network is a connected Wi-Fi link, and keeps a shared static counter.
 */
package com.cyvonix.im.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtil {

	/** 尝试连接 Wi-Fi 的次数（WifiConnectTask 每次加一） */
	public static int count = 0;

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network gives null, which counts as not connected; a connected mobile network
		// also gives false.
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
	}
}
