package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to handleClickC on the activity; the clicked view is ignored.
 */
class RegisterInfoClickC implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoClickC(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.handleClickC();
	}

}
