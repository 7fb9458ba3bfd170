// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): touches on the guidance container pass through.
package com.baidu.navisdk.ui.routeguide.a;

import android.view.MotionEvent;
import android.view.View;

class d implements View.OnTouchListener {
	final c_2 a;

	d(c_2 controller) {
		this.a = controller;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
