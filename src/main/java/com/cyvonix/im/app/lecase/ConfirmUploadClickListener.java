/*
 * Confirm button of an upload prompt: it closes the dialog, then starts the upload notification
 * for the activity's current folderId.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

class ConfirmUploadClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	private final AlertDialog dialog;

	ConfirmUploadClickListener(V3CaseImagesActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		activity.startUploadNotification(activity.folderId);
	}
}
