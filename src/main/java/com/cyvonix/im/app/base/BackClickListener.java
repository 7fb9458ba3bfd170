/*
 * Click listener that finishes the given TitleActivity whenever the view it is attached to is
 * clicked.
 */
package com.cyvonix.im.app.base;

import android.view.View;

/**
 * 返回按钮的监听
 */
class BackClickListener implements View.OnClickListener {
	
	final TitleActivity activity;
	
	BackClickListener(TitleActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
