// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): statistics events go to logcat under tag "BNStatistics".
package com.baidu.navisdk.util.common;

import android.content.Context;
import android.util.Log;

public class BNStatisticsManager {
	public static void onEvent(Context context, String eventId, String label) {
		Log.i("BNStatistics", eventId + " " + label);
	}
}
