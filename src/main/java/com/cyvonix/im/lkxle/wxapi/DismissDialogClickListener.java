/*
 * Negative-button handler for the non-lawyer dialog. It only closes the dialog, so the entry
 * activity stays open, and the stored activity is not used.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {

	final WXEntryActivity activity;

	DismissDialogClickListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
