package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to onCardBackClick on the activity; the clicked view is ignored.
 */
class RegisterInfoCardBackClickListener implements android.view.View.OnClickListener {

	final RegisterInfoActivity_ activity;

	RegisterInfoCardBackClickListener(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onCardBackClick();
	}

}
