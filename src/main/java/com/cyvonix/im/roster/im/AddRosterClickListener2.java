/*
 * Forwards every click on its view to the add-roster activity's onAddRosterClick handler and keeps
 * no state of its own.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class AddRosterClickListener2 implements View.OnClickListener {
	
	final IMAddRosterActivity_ activity;

	AddRosterClickListener2(IMAddRosterActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onAddRosterClick();
	}
}
