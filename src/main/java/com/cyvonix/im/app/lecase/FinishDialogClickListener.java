/*
 * Click handler that closes its dialog, discards every file waiting in uploadFiles, then finishes
 * V3CaseImagesActivity without uploading anything.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

class FinishDialogClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	private final AlertDialog dialog;

	FinishDialogClickListener(V3CaseImagesActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// 不上传：清空待上传列表，finish 不再拦截
		activity.uploadFiles.clear();
		activity.finish();
	}
}
