// Stand-in for the Baidu map SDK, which can't be had here: no native engine, nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

	public static void initialize(Context context) {
	}
}
