/*
 * Animation that shrinks the owning SwipeRefreshLayout's end ring from currentScale to 0. With
 * currentScale 0.8 at interpolated time 0.5, it sets the scale to 0.4.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 进度动画
 */
class EndProgressAnimation extends Animation {
	final SwipeRefreshLayout owner;
	
	EndProgressAnimation(SwipeRefreshLayout owner) {
		this.owner = owner;
	}
	
	public void applyTransformation(float interpolatedTime, Transformation t) {
		float scale = owner.currentScale + (0.0f - owner.currentScale) * interpolatedTime;
		owner.endRing.setScale(scale);
	}
}
