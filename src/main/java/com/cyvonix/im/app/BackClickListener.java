/*
 * Click handler with no state of its own that passes each click to the activity's clearPhotoState
 * method.
 */
package com.cyvonix.im.app;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final PersonalInfoActivity_ activity;

	BackClickListener(PersonalInfoActivity_ personalInfoActivity_) {
		activity = personalInfoActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.clearPhotoState();
	}
}
