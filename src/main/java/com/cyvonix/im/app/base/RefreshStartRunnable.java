/*
 * Runnable that marks the owning layout as refreshing and animates its offset to
 * currentTargetOffset plus the top padding, reporting to returnListener.
 */
package com.cyvonix.im.app.base;

/**
 * 刷新开始的Runnable
 */
class RefreshStartRunnable implements Runnable {
	final SwipeRefreshLayout owner;
	
	RefreshStartRunnable(SwipeRefreshLayout owner) {
		this.owner = owner;
	}
	
	public void run() {
		owner.refreshing = true;
		owner.animateOffsetTo(owner.currentTargetOffset + owner.getPaddingTop(), owner.returnListener);
	}
}
