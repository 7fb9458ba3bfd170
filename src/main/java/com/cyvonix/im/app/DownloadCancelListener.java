/*
 * Closes the download prompt when its cancel button is clicked, without starting anything.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

/**
 * 
 *  下载取消监听器
 */
class DownloadCancelListener implements View.OnClickListener {

	private final AlertDialog dialog;
	final MainActivity activity;

	DownloadCancelListener(final MainActivity activity,
			AlertDialog alertdialog) {
		this.activity = activity;
		dialog = alertdialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
