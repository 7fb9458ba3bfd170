/*
 * Click handler that only calls showDeleteConfirm on V3CaseFolderEditerActivity; it sends no
 * request itself.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class FolderEditClickListener implements View.OnClickListener {
	final V3CaseFolderEditerActivity activity;

	FolderEditClickListener(V3CaseFolderEditerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showDeleteConfirm();
	}
}
