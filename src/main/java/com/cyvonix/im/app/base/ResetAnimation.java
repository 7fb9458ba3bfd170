/*
 * Animation listener that, when its animation ends, sets the owner's currentTargetOffset to 0 and
 * its nextMode to DISABLED.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;

/**
 * 重置的监听
 */
class ResetAnimation extends SwipeAnimationListener {
	final SwipeRefreshLayout owner;
	
	ResetAnimation(SwipeRefreshLayout swiperefreshlayout, SwipeRefreshLayout owner) {
		super(swiperefreshlayout);
		this.owner = owner;
	}
	
	public void onAnimationEnd(Animation animation) {
		owner.currentTargetOffset = 0;
		owner.nextMode = RefreshMode.DISABLED;
	}
}
