/*
 * Close-button handler that finishes the scan-login activity without sending any request.
 */
package com.cyvonix.im.app;

import android.view.View;

class ScanLoginCloseClickListener implements android.view.View.OnClickListener {
	final ScanLoginActivity activity;

	ScanLoginCloseClickListener(ScanLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
