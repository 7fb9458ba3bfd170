package com.cyvonix.im.app;

import android.view.View;

/**
 * Forwards any click to submit on RegisterManualActivity_; the view is ignored.
 */
class RegisterManualClickListener implements View.OnClickListener {

	final RegisterManualActivity_ activity;

	RegisterManualClickListener(RegisterManualActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.submit();

	}

}
