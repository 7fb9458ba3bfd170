// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a guidance panel with nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.view.ViewGroup;

public class u {
	public u(Activity activity, ViewGroup container, b_2 listener) {
	}

	public void a() {
	}

	public void b() {
	}

	public void c() {
	}

	public void f() {
	}

	public void a(boolean dayMode) {
	}
}
