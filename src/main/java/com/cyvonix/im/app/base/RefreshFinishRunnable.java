/*
 * Runnable that, when either progress ring exists, plays the scale-down animation on the ring
 * matching the last pull direction. It then clears the direction and animates the layout offset,
 * reporting to returnListener.
 */
package com.cyvonix.im.app.base;

/**
 * 刷新完成的Runnable
 */
class RefreshFinishRunnable implements Runnable {
    final SwipeRefreshLayout owner;

    RefreshFinishRunnable(SwipeRefreshLayout owner) {
        this.owner = owner;
    }

    public void run() {
        owner.refreshing = true;
        if (owner.startRing != null || owner.endRing != null) {
            // The current target scale becomes the starting scale that the start and end progress
            // animations shrink from.
            owner.currentScale = owner.targetScale;
            // A positive offsetDirection plays the start animation and a negative one plays the
            // end animation, each only if mode allows that direction; 0 plays neither.
            if (owner.offsetDirection > 0 && (owner.mode == RefreshMode.PULL_FROM_START || owner.mode == RefreshMode.BOTH)) {
                owner.animateFromStart.setDuration(owner.duration);
                owner.animateFromStart.setAnimationListener(owner.animationListener);
                // reset lets the same Animation object be played again after an earlier run.
                owner.animateFromStart.reset();
                owner.animateFromStart.setInterpolator(owner.interpolator);
                owner.startAnimation(owner.animateFromStart);
            } else if (owner.offsetDirection < 0 && (owner.mode == RefreshMode.PULL_FROM_END || owner.mode == RefreshMode.BOTH)) {
                owner.animateFromEnd.setDuration(owner.duration);
                owner.animateFromEnd.setAnimationListener(owner.animationListener);
                owner.animateFromEnd.reset();
                owner.animateFromEnd.setInterpolator(owner.interpolator);
                owner.startAnimation(owner.animateFromEnd);
            }
        }
        // Cleared before animating, so a later run does not play the same ring again.
        owner.offsetDirection = 0;
        // The target is currentTargetOffset plus the top padding.
        owner.animateOffsetTo(owner.currentTargetOffset + owner.getPaddingTop(), owner.returnListener);
    }
}
