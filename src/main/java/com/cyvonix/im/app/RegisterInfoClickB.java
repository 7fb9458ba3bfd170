package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to handleClickB on the activity; the clicked view is ignored.
 */
class RegisterInfoClickB implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoClickB(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.handleClickB();
	}

}
