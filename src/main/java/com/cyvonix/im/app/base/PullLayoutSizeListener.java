/*
 * One-shot global layout listener that records the text view's measured height as topHeight and
 * its width as maxOffset. It then shifts the content view down by topHeight with the
 * nineoldandroids translation helper.
 */
package com.cyvonix.im.app.base;

import android.view.ViewTreeObserver;

class PullLayoutSizeListener implements ViewTreeObserver.OnGlobalLayoutListener {
	
	final PullLayout layout;
	
	PullLayoutSizeListener(PullLayout layout) {
		this.layout = layout;
	}
	
	public void onGlobalLayout() {
		// Removed on the first call, so the measurements are taken only once.
		layout.textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		
		layout.topHeight = layout.textView.getHeight();
		layout.maxOffset = layout.textView.getWidth();
		com.nineoldandroids.view.ViewHelper.setTranslationY(layout.contentView, layout.topHeight);
	}
}
