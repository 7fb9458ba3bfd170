// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): guidance options.
package com.baidu.navisdk.ui.routeguide;

public class BNavConfig {
	/** 1: real guidance, 2: simulated guidance (pause and speed buttons). */
	public static int pRGLocateMode = 1;
	public static boolean pRGNetRefreshEnable = true;
	public static boolean pRGRoadConditionEnable = true;
}
