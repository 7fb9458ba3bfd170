/*
 * Confirm-button handler that starts scan login by requesting a token for the login_id extra taken
 * from the activity's launching intent.
 */
package com.cyvonix.im.app;

import android.view.View;

class ScanLoginConfirmClickListener implements android.view.View.OnClickListener {
	final ScanLoginActivity activity;
	
	ScanLoginConfirmClickListener(ScanLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.requestToken(activity.getIntent().getStringExtra("login_id"));
	}
}
