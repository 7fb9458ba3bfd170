// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no route to zoom to.
package com.baidu.navisdk.comapi.routeplan;

public class BNRoutePlaner {
	private static final BNRoutePlaner INSTANCE = new BNRoutePlaner();

	public static BNRoutePlaner getInstance() {
		return INSTANCE;
	}

	public void zoomToRouteBound() {
	}
}
