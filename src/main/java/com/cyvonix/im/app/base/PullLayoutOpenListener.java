/*
 * Animator listener for the open animation. It keeps the layout's touching flag true while the
 * animation runs, then clears it and marks the layout Open when the animation ends. Cancel and
 * repeat events need no handling here.
 */
package com.cyvonix.im.app.base;

import android.animation.Animator;

/**
 * 打开的动画监听
 */
class PullLayoutOpenListener implements Animator.AnimatorListener {
	
	final PullLayout layout;
	
	PullLayoutOpenListener(PullLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		layout.touching = true;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		layout.touching = false;
		layout.state = PullLayoutState.Open;
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {
	
	}
	
	@Override
	public void onAnimationRepeat(Animator animation) {
	
	}
}
