// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): keeps the last map status; layers and traffic have nothing to draw.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.basestruct.MapStatus;

public class MapController {
	private static final MapController INSTANCE = new MapController();
	private MapStatus status = new MapStatus();

	public static MapController getInstance() {
		return INSTANCE;
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public void setMapStatus(MapStatus status, int animationMillis) {
		if (status != null)
			this.status = status;
	}

	public void setTrafficUpdateEnabled(boolean enabled) {
	}

	public void setTrafficVisible(boolean visible) {
	}

	public void clearLayer(int layer) {
	}

	public void updateLayer(int layer) {
	}

	public void showLayer(int layer, boolean show) {
	}

	public GeoPoint screenToGeoPoint(int x, int y) {
		return new GeoPoint();
	}
}
