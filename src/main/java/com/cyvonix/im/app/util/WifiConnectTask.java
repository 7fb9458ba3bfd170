/*
 * TimerTask that checks NetUtil.isWifiConnected each time the Timer runs it and, on success, calls
 * the callback and cancels the whole Timer, ending further checks.
 */
package com.cyvonix.im.app.util;

import android.content.Context;

import java.util.Timer;
import java.util.TimerTask;

class WifiConnectTask extends TimerTask {
	private final Timer timer;
	private final WifiConnectCallback callback;
	private final Context context;

	WifiConnectTask(Context context, WifiConnectCallback callback, Timer timer) {
		this.context = context;
		this.callback = callback;
		this.timer = timer;
	}

	@Override
	public void run() {
		System.out.println("尝试连接wifi。。。。。。。");
		// A shared static counter bumped on every attempt, connected or not.
		NetUtil.count += 1;
		if (NetUtil.isWifiConnected(context)) {
			System.out.println("wifi连接成功");
			callback.onWifiConnected();
			timer.cancel();
		}
	}

}
