// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no location fix, so points stay invalid and no via point is added.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class LocationManager {
	private static final LocationManager INSTANCE = new LocationManager();

	public static LocationManager getInstance() {
		return INSTANCE;
	}

	public GeoPoint getCurrentPoint() {
		return new GeoPoint();
	}

	public GeoPoint getCurrentGeoPoint() {
		return new GeoPoint();
	}

	public boolean addViaPoint(SearchPoi poi) {
		return false;
	}
}
