// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): keeps the last map status; layers and traffic have nothing to draw.
// It draws no map, so every screen point stands for the map's centre.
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
		double r = 6378137.0;
		return new GeoPoint((int) Math.round(Math.toDegrees(status._CenterPtX / r) * 1e5),
				(int) Math.round(Math.toDegrees(2 * Math.atan(Math.exp(status._CenterPtY / r)) - Math.PI / 2) * 1e5));
	}
}
