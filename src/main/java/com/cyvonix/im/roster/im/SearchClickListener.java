package com.cyvonix.im.roster.im;

import android.view.View;

/**
 * The search icon looks up the phone number typed in.
 */
class SearchClickListener implements View.OnClickListener {
	final AddRosterBaseActivity activity;

	SearchClickListener(AddRosterBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onAddRosterClick();
	}
}
