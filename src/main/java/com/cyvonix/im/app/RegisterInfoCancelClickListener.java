package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to onCancelClick on the activity; the clicked view is ignored.
 */
class RegisterInfoCancelClickListener implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoCancelClickListener(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onCancelClick();

	}

}
