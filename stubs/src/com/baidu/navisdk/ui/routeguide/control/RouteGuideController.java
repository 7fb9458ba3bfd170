// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no guidance screen to hide, route or progress to show.
package com.baidu.navisdk.ui.routeguide.control;

public class RouteGuideController {
	private static final RouteGuideController INSTANCE = new RouteGuideController();

	public static RouteGuideController getInstance() {
		return INSTANCE;
	}

	public void startAutoHide(int delayMillis) {
	}

	public void cancelAutoHide() {
	}

	public void showProgress(String message) {
	}

	public void dismissProgressDialog() {
	}

	public void initRouteData() {
	}

	public void startNavigation() {
	}
}
