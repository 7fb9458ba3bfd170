// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): logs to logcat.
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
