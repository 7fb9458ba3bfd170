// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the chosen route's figures (no route here).
package com.baidu.navisdk.ui.routeguide.a;

public class b_2 {
	private static final b_2 INSTANCE = new b_2();

	public static b_2 a() {
		return INSTANCE;
	}

	/** Remaining distance in metres. */
	public int b() {
		return 0;
	}

	/** Remaining time in seconds. */
	public int c() {
		return 0;
	}

	/** Route index. */
	public int d() {
		return 0;
	}

	/** Strategy. */
	public int e() {
		return 0;
	}

	/** Route label. */
	public String f() {
		return "";
	}
}
