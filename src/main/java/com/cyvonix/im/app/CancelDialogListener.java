/*
 * Negative-button handler for the delete confirmation dialog; it only dismisses the dialog and
 * leaves the schedule untouched.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
	final ScheduleAdapter2 adapter;

	CancelDialogListener(ScheduleAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
