// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): distances as text.
package com.baidu.navisdk.util.logic;

public class RoutePlanUtil {
	public enum UnitLangEnum {
		ZH
	}

	/** Appends e.g. "850米" below 1000 m, else "12.3公里". */
	public static void formatDistance(int meters, UnitLangEnum lang, StringBuffer out) {
		if (meters < 1000)
			out.append(meters).append("米");
		else
			out.append(meters / 1000).append('.').append(meters % 1000 / 100).append("公里");
	}
}
