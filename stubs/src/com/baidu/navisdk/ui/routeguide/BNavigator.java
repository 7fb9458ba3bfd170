// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no compass to move.
package com.baidu.navisdk.ui.routeguide;

import android.content.Context;

public class BNavigator {
	private static final BNavigator INSTANCE = new BNavigator();

	public static BNavigator getInstance() {
		return INSTANCE;
	}

	public void updateCompassLocation(Context context) {
	}
}
