/*
 * Scroller that scales the duration of the five-argument startScroll by scaleFactor; for example,
 * 250 ms at factor 2 becomes 500 ms.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {

	private double scaleFactor = 1;

	public SpeedScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	public void setScaleFactor(double scaleFactor) {
		this.scaleFactor = scaleFactor;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {

		// The scaled duration is truncated toward zero by the int cast.
		super.startScroll(startX, startY, dx, dy, (int) (duration * scaleFactor));
	}

}
