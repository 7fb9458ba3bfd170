/*
 * Closes the loading dialog of an app update check and shows the Volley error's message in a short
 * toast when the request fails.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 * 
 *  应用更新失败监听器
 */
class AppUpdateErrorListener implements Response.ErrorListener {

	private final LoadingDialog dialog;
	final MainActivity activity;

	AppUpdateErrorListener(final MainActivity activity, LoadingDialog loadingdialog) {
		this.activity = activity;
		dialog = loadingdialog;
	}

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		// The dialog is dismissed before the toast, so it goes away even if the message is null.
		dialog.dismiss();
		Toast.makeText(activity.context, volleyerror.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
