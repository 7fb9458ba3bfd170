package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to handleClickE on the activity; the clicked view is ignored.
 */
class RegisterInfoClickE implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoClickE(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.handleClickE();
	}

}
