// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the obfuscated name of GuideButtonsView,
// its one-letter members mapped onto the named ones.
package com.baidu.navisdk.ui.routeguide.subview;

import android.content.Context;
import android.view.ViewGroup;

import com.baidu.navisdk.ui.routeguide.control.LocationManager;

public class i extends GuideButtonsView {
	public i(Context context, ViewGroup container, b_2 listener) {
		super(context, container, LocationManager.getInstance());
		this.listener = listener;
	}

	public void a() {
		show();
	}

	public void b() {
		hide();
	}

	public void c() {
		hideButtons();
	}

	public void f() {
		hide();
	}

	public void a(boolean visible) {
		setLocateButtonVisible(visible);
	}

	public void b(boolean visible) {
		setNetRefreshVisible(visible);
	}

	public void c(boolean visible) {
		setRoadConditionVisible(visible);
	}

	public void d(boolean visible) {
		setZoomButtonVisible(visible);
	}

	public void e(boolean dayMode) {
		applyDayNightTheme(dayMode);
	}

	public void f(boolean visible) {
		setSubViewVisible(visible);
	}

	public void a(int zoomState) {
		setZoomState(zoomState);
	}
}
