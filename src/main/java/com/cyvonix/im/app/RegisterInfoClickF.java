package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to handleClickF on the activity; the clicked view is ignored.
 */
class RegisterInfoClickF implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoClickF(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.handleClickF();

	}

}
