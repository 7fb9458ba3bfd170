/*
 * Click handler that calls submit on the held RegisterActivity_ for every click, whichever view
 * was clicked.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 注册按钮：交给 RegisterActivity.submit 检查输入后注册。
 */
class SubmitClickListener implements View.OnClickListener {
	final RegisterActivity_ activity;

	SubmitClickListener(RegisterActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
