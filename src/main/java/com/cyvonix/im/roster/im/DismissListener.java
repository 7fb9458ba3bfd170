package com.cyvonix.im.roster.im;

import android.content.DialogInterface;

/**
 * The cancel action of the delete-friend dialog on the contact list. It only dismisses the dialog.
 */
class DismissListener implements DialogInterface.OnClickListener {
	final RosterItemLongClickListener parent;

	DismissListener(RosterItemLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
