// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): base of the guidance sub-views.
package com.baidu.navisdk.ui.routeguide.subview;

import com.baidu.navisdk.ui.routeguide.control.LocationManager;

public class SubViewBase {
	protected SubViewListener listener;
	protected LocationManager locationManager;

	protected void show() {
	}

	protected void hide() {
	}
}
