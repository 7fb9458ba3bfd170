/*
 * On confirm, closes the download prompt, shows the activity's progress dialog and starts
 * downloading from the path in the activity's AppDownload.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * 
 *  下载确认监听器
 */
class DownloadConfirmListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final MainActivity activity;

	DownloadConfirmListener(final MainActivity activity,
			AlertDialog alertdialog) {
		this.activity = activity;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		activity.progressDialog.show();
		activity.downloadApk(activity.appDownload.getPath());
	}
}
