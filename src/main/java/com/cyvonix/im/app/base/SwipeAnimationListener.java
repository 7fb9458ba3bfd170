/*
 * AnimationListener whose three callbacks all do nothing. The layout passed to the constructor is
 * not kept, so subclasses override only the events they need.
 */
package com.cyvonix.im.app.base;

import android.view.animation.Animation;

/**
 * SwipeRefreshLayout 动画监听的空实现，子类只覆盖需要的方法
 */
class SwipeAnimationListener implements Animation.AnimationListener {

	SwipeAnimationListener(SwipeRefreshLayout layout) {
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}
}
