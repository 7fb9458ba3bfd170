package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to onSubmitClick on the activity; the clicked view is ignored.
 */
class RegisterInfoSubmitClickListener implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoSubmitClickListener(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onSubmitClick();
	}

}
