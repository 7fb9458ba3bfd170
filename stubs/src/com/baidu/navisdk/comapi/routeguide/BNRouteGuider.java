// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no guidance engine to pause, resume or speed up.
package com.baidu.navisdk.comapi.routeguide;

public class BNRouteGuider {
	private static final BNRouteGuider INSTANCE = new BNRouteGuider();

	public static BNRouteGuider getInstance() {
		return INSTANCE;
	}

	public void pauseRouteGuide() {
	}

	public void resumeRouteGuide() {
	}

	public void setGuidanceSpeed(int speed) {
	}

	public void startRouteGuide() {
	}
}
