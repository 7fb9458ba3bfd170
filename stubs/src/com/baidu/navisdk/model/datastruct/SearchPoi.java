// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a place found by a search.
package com.baidu.navisdk.model.datastruct;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class SearchPoi {
	public String mName = "";
	public GeoPoint mViewPoint = new GeoPoint();
}
