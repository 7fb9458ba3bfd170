/*
 * Animation that moves the owner's circle view from fromOffset toward toOffset. Each frame it
 * passes the layout the target minus the circle's current top.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 动画的目标偏移量
 */
class TargetOffsetAnimation extends Animation {
	final SwipeRefreshLayout owner;
	
	TargetOffsetAnimation(SwipeRefreshLayout owner) {
		this.owner = owner;
	}
	
	public void applyTransformation(float interpolatedTime, Transformation t) {
		int offset = 0;
		
		//偏移量
		if (owner.fromOffset != owner.toOffset) {
			// From 0 to 120 at time 0.5 gives 60, and with the circle's top at 40 the value passed
			// is 20. When the two offsets are equal, offset stays 0 and the value passed is minus
			// the current top.
			offset = owner.fromOffset + (int) ((owner.toOffset - owner.fromOffset) * interpolatedTime);
		}
		
		offset -= owner.circleView.getTop();
		owner.setTargetOffsetTopAndBottom(offset);
	}
}
