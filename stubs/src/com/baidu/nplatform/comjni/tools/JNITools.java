// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): longitude/latitude to Mercator metres.
package com.baidu.nplatform.comjni.tools;

import android.os.Bundle;

public class JNITools {
	public static Bundle LL2MC(double longitude, double latitude) {
		double r = 6378137.0;
		Bundle bundle = new Bundle();
		bundle.putInt("MCx", (int) (Math.toRadians(longitude) * r));
		bundle.putInt("MCy", (int) (Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)) * r));
		return bundle;
	}
}
