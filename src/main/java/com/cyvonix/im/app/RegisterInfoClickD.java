package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to handleClickD on the activity; the clicked view is ignored.
 */
class RegisterInfoClickD implements android.view.View.OnClickListener {
	final RegisterInfoActivity_ activity;

	RegisterInfoClickD(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.handleClickD();
	}

}
