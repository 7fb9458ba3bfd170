/*
 * Handles the photo popup's buttons. The popup is dismissed first; then the camera button starts a
 * capture and the gallery button starts a picker, both through the activity's PhotoHelper. Any
 * other id only dismisses the popup.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

import com.cyvonix.im.app.R;

class PhotoPickClickListener implements View.OnClickListener {
	
	final IMChatActivity activity;

	PhotoPickClickListener(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		switch (v.getId()) {
		case R.id.btn_camera:
			activity.imagePicker.takePhoto();
			break;
		case R.id.btn_gallery:
			activity.imagePicker.pickImage();
			break;
		default:
			break;
		}
	}
}
