// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): screen sizes from the activity's window.
package com.baidu.navisdk.util.common;

import android.app.Activity;
import android.graphics.Rect;

public class ScreenUtil {
	public static int getStatusBarHeight(Activity activity) {
		Rect frame = new Rect();
		activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
		return frame.top;
	}

	public static int getHeight(Activity activity) {
		return activity.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getWidth(Activity activity) {
		return activity.getResources().getDisplayMetrics().widthPixels;
	}
}
