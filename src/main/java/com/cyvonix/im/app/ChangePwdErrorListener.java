/*
 * Volley error callback for the password change. It closes the loading dialog and shows the
 * error's toString in a short toast.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class ChangePwdErrorListener implements Response.ErrorListener {
	final ResetPwdActivity activity;
	
	private final LoadingDialog dialog;

	ChangePwdErrorListener(ResetPwdActivity activity, LoadingDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The dialog is dismissed first so the loading overlay does not stay on screen after the
		// request has failed.
		dialog.dismiss();
		Toast.makeText(activity.context, error.toString(), Toast.LENGTH_SHORT)
				.show();
	}
}
