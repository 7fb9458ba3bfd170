package com.cyvonix.im.app.base;

/**
 * grid.animationEnd reads false while the reorder animation runs and true after it ends.
 */
class GridAnimationListener extends com.nineoldandroids.animation.AnimatorListenerAdapter {
	final DragGridView grid;

	GridAnimationListener(DragGridView dragones) {
		grid = dragones;
	}

	@Override
	public void onAnimationStart(com.nineoldandroids.animation.Animator animation) {
		grid.animationEnd = false;
	}

	@Override
	public void onAnimationEnd(com.nineoldandroids.animation.Animator animation) {
		grid.animationEnd = true;
	}
}
