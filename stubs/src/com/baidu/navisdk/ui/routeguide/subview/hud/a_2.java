// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the HUD view, with nothing to show here.
package com.baidu.navisdk.ui.routeguide.subview.hud;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

public class a_2 {
	public a_2(Activity activity, ViewGroup container) {
	}

	public void a() {
	}

	public void c() {
	}

	public void f() {
	}

	public void a(Bundle data) {
	}
}
