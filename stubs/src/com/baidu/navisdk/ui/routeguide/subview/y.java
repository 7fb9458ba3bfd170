// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the map-side labels, with nothing to draw here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;

import com.baidu.nplatform.comapi.map.MapGLSurfaceView;

public class y {
	public y(Activity activity, MapGLSurfaceView mapView, b_2 listener) {
	}

	public void a(int remainDist, int remainTime) {
	}

	public void a(String label) {
	}
}
