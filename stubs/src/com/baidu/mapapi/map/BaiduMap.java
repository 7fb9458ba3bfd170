// Stand-in for the Baidu map SDK, which can't be had here: keeps centre, zoom and markers for MapView to draw.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

	public static final int MAP_TYPE_NORMAL = 1;

	final MapView view;
	final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	LatLng center = new LatLng(0, 0);
	float zoom = 12f;

	BaiduMap(MapView view) {
		this.view = view;
	}

	/** Only the plain map is drawn here. */
	public void setMapType(int mapType) {
	}

	public void setMapStatus(MapStatusUpdate update) {
		if (update.target != null) {
			center = update.target;
		}
		if (!Float.isNaN(update.zoom)) {
			zoom = update.zoom;
		}
		view.invalidate();
	}

	public void animateMapStatus(MapStatusUpdate update) {
		setMapStatus(update);
	}

	public void addOverlay(OverlayOptions options) {
		if (options instanceof MarkerOptions && ((MarkerOptions) options).position != null) {
			markers.add((MarkerOptions) options);
			view.invalidate();
		}
	}
}
