/*
 * Click listener that starts the owning PullLayout's close animation whenever the view it is
 * attached to is clicked.
 */
package com.cyvonix.im.app.base;

import android.view.View;

/**
 * 关闭键的点击监听
 */
class PullLayoutCloseClickListener implements View.OnClickListener {
	
	final PullLayout layout;
	
	PullLayoutCloseClickListener(PullLayout layout) {
		this.layout = layout;
	}
	
	@Override
	public void onClick(View v) {
		layout.animateClose();
	}
}
