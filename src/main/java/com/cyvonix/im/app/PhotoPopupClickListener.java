/*
 * Click handler for the photo popup's buttons; it closes the popup first, then starts camera
 * capture or gallery picking. Any other id only closes the popup.
 */
package com.cyvonix.im.app;

import android.view.View;

class PhotoPopupClickListener implements View.OnClickListener {
	final PersonalInfoBase activity;

	PhotoPopupClickListener(PersonalInfoBase personalInfoBase) {
		activity = personalInfoBase;
	}

	@Override
	public void onClick(View v) {
		activity.photoPopup.dismiss();
		switch (v.getId()) {
		case R.id.btn_camera:
			activity.photoHelper.takePhoto();
			break;
		case R.id.btn_gallery:
			activity.photoHelper.pickImage();
			break;
		default:
			break;
		}
	}
}
