// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a point in 1e-5 degrees;
// (0, 0) stands for no point.
package com.baidu.nplatform.comapi.basestruct;

public class GeoPoint {
	private int longitudeE6;
	private int latitudeE6;

	public GeoPoint() {
	}

	public GeoPoint(int longitudeE6, int latitudeE6) {
		this.longitudeE6 = longitudeE6;
		this.latitudeE6 = latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public boolean isValid() {
		return longitudeE6 != 0 || latitudeE6 != 0;
	}
}
