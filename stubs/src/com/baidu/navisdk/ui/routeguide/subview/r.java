// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a guidance panel with nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

public class r {
	public r(Activity activity, ViewGroup container, b_2 listener) {
	}

	public void a() {
	}

	public void c() {
	}

	public void f() {
	}

	public void a(Configuration newConfig) {
	}

	public void a(Bundle info) {
	}

	public boolean a(String command, String value) {
		return false;
	}
}
