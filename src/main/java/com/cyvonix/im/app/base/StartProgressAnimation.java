/*
 * Animation that shrinks the owning SwipeRefreshLayout's start ring from currentScale to 0. With
 * currentScale 1.0 at interpolated time 0.25, it sets the scale to 0.75.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 进度动画
 */
class StartProgressAnimation extends Animation {
	final SwipeRefreshLayout owner;
	
	StartProgressAnimation(SwipeRefreshLayout owner) {
		this.owner = owner;
	}
	
	public void applyTransformation(float interpolatedTime, Transformation t) {
		float scale = owner.currentScale + (0.0f - owner.currentScale) * interpolatedTime;
		owner.startRing.setScale(scale);
	}
}
