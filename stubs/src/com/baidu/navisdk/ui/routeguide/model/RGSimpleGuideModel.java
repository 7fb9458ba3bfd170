// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): no guidance data.
package com.baidu.navisdk.ui.routeguide.model;

import android.os.Bundle;

public class RGSimpleGuideModel {
	private static final RGSimpleGuideModel INSTANCE = new RGSimpleGuideModel();
	public static Bundle sSimpleGuideBundle = new Bundle();

	public static RGSimpleGuideModel getInstance() {
		return INSTANCE;
	}

	public Bundle getData(int type, int remainDist, int startDist) {
		return new Bundle();
	}

	public Bundle getDataFromRouteResult(int index, int strategy, String label, int remainDist, int startDist) {
		return new Bundle();
	}
}
