/*
 * One-shot global layout listener. Once the top view is measured, it records the view's height as
 * openOffset, scrolls the layout by that amount and pins the view's layout height to it.
 */
package com.cyvonix.im.app.base;

import android.view.ViewTreeObserver;

class PullLayoutHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final PullLayout layout;
	
	PullLayoutHeightListener(PullLayout layout) {
		this.layout = layout;
	}
	
	public void onGlobalLayout() {
		// Removed first, so later layout passes do not fire it again.
		layout.topView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		layout.openOffset = layout.topView.getHeight();
		layout.scrollTo(0, layout.openOffset);
		layout.topView.getLayoutParams().height = layout.openOffset;
	}
}
