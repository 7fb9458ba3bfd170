/*
 * Dialog button handler that calls deleteFolder on V3CaseFolderEditerActivity, whichever button
 * index it receives.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

class FolderEditRetryListener implements DialogInterface.OnClickListener {
	final V3CaseFolderEditerActivity activity;

	FolderEditRetryListener(V3CaseFolderEditerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteFolder();
	}
}
