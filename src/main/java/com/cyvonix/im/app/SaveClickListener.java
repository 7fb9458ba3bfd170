/*
 * Click handler that passes each click to the activity's showPhotoPopup method.
 */
package com.cyvonix.im.app;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final PersonalInfoActivity_ activity;

	SaveClickListener(PersonalInfoActivity_ personalInfoActivity_) {
		activity = personalInfoActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.showPhotoPopup();
	}
}
