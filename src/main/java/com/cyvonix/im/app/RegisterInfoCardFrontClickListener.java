package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to onCardFrontClick on the activity; the clicked view is ignored.
 */
class RegisterInfoCardFrontClickListener implements android.view.View.OnClickListener {
	final RegisterInfoActivity_ activity;

	RegisterInfoCardFrontClickListener(RegisterInfoActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.onCardFrontClick();
	}

}
