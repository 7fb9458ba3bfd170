/*
 * Animator listener for the close animation. It keeps the layout's touching flag true while the
 * animation runs, then clears it and marks the layout Close when the animation ends. Cancel and
 * repeat events need no handling here.
 */
package com.cyvonix.im.app.base;

import android.animation.Animator;

/**
 * 关闭的动画监听
 */
class PullLayoutCloseListener implements Animator.AnimatorListener {
	
	final PullLayout layout;
	
	PullLayoutCloseListener(PullLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onAnimationStart(Animator animation) {
		layout.touching = true;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		layout.touching = false;
		layout.state = PullLayoutState.Close;
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {
	
	}
	
	@Override
	public void onAnimationRepeat(Animator animation) {
	
	}
}
