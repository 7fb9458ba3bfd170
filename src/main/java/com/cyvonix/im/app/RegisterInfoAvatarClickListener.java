package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to onAvatarClick on the activity; the clicked view is ignored.
 */
class RegisterInfoAvatarClickListener implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoAvatarClickListener(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onAvatarClick();
	}

}
