/*
 * Dialog button handler for V3CaseFolderEditerActivity that just closes the dialog it was clicked
 * in, whichever button it was.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
	final V3CaseFolderEditerActivity activity;

	DialogDismissListener(V3CaseFolderEditerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
