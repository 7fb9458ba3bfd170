// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the obfuscated name of RouteSearchPanel,
// its one-letter members mapped onto the named ones.
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.view.ViewGroup;

public class L extends RouteSearchPanel {
	public L(Activity activity, ViewGroup container, b_2 listener) {
		super(activity, container, listener);
	}

	public void a() {
		show();
	}

	public void b() {
		hide();
	}

	public void c() {
		release();
	}

	public void f() {
		enterSearchMode();
	}

	public void g() {
		refreshSearch();
	}

	public void h() {
		handleBack();
	}

	public void a(boolean visible) {
		setSearchButtonVisible(visible);
	}

	public void b(boolean dayMode) {
		applyTheme(dayMode);
	}

	public void b(int poiIndex) {
		selectPoi(poiIndex);
	}
}
