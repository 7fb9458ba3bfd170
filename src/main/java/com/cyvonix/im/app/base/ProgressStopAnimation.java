/*
 * Animation listener that sets the owning layout's targetScale to 0 when the animation it is
 * attached to ends.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;

/**
 * 进度动画的停止监听
 */
class ProgressStopAnimation extends SwipeAnimationListener {
	final SwipeRefreshLayout owner;
	
	ProgressStopAnimation(SwipeRefreshLayout swiperefreshlayout, SwipeRefreshLayout owner) {
		// The first layout goes to the base listener; only owner is changed when the animation
		// ends.
		super(swiperefreshlayout);
		this.owner = owner;
	}
	
	public void onAnimationEnd(Animation animation) {
		owner.targetScale = 0;
	}
}
