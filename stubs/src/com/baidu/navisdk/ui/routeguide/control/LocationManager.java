// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): has no GPS, so the car stands at one fixed
// point (in 1e-5 degrees); there is no route to add a via point to.
package com.baidu.navisdk.ui.routeguide.control;

import com.baidu.navisdk.model.datastruct.SearchPoi;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class LocationManager {
	private static final LocationManager INSTANCE = new LocationManager();
	private static final GeoPoint CAR = new GeoPoint(11640387, 3991489);

	public static LocationManager getInstance() {
		return INSTANCE;
	}

	public GeoPoint getCurrentPoint() {
		return CAR;
	}

	public GeoPoint getCurrentGeoPoint() {
		return CAR;
	}

	public boolean addViaPoint(SearchPoi poi) {
		return false;
	}
}
