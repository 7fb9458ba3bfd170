/*
 * Click listener that starts the owning PullLayout's open animation whenever the view it is
 * attached to is clicked.
 */
package com.cyvonix.im.app.base;

import android.view.View;

/**
 * 开启键的点击监听
 */
class PullLayoutOpenClickListener implements View.OnClickListener {
	
	final PullLayout layout;
	
	PullLayoutOpenClickListener(PullLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onClick(View v) {
		layout.animateOpen();
	}
}
