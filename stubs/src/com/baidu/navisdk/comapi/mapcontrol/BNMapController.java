// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no map layers to draw.
package com.baidu.navisdk.comapi.mapcontrol;

public class BNMapController {
	private static final BNMapController INSTANCE = new BNMapController();

	public static BNMapController getInstance() {
		return INSTANCE;
	}

	public void showLayer(int layer, boolean show) {
	}

	public void updateLayer(int layer) {
	}
}
