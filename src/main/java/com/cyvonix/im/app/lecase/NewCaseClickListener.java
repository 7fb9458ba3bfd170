/*
 * Click handler that only calls submitCase on NewCaseActivity; the clicked view is not examined.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class NewCaseClickListener implements View.OnClickListener {
	final NewCaseActivity activity;

	NewCaseClickListener(NewCaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submitCase();
	}
}
