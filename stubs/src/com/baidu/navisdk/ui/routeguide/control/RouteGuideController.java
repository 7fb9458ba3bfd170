// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): hands each call to the guidance screen's
// controller (routeguide.a.c_2): its auto-hide of the buttons, its progress dialog, its route data and guidance start.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.ui.routeguide.a.c_2;

public class RouteGuideController {
	private static final RouteGuideController INSTANCE = new RouteGuideController();

	public static RouteGuideController getInstance() {
		return INSTANCE;
	}

	public void startAutoHide(int delayMillis) {
		c_2.a().a(delayMillis);
	}

	public void cancelAutoHide() {
		c_2.a().k();
	}

	public void showProgress(String message) {
		c_2.a().b(message);
	}

	public void dismissProgressDialog() {
		c_2.a().F();
	}

	public void initRouteData() {
		c_2.a().l();
	}

	public void startNavigation() {
		c_2.a().m();
	}
}
