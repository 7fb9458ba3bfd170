/*
 * Save handler for the folder editor. If the name is empty after trimming, the editor closes with
 * no request; otherwise the trimmed name goes to updateFolder.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.app.util.StringUtils;

class FolderEditSaveClickListener implements View.OnClickListener {
	final V3CaseFolderEditerActivity activity;

	FolderEditSaveClickListener(V3CaseFolderEditerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String name = activity.folderNameInput.getText().toString().trim();
		if (StringUtils.isEmpty(name)) {
			activity.finish();
		} else {
			activity.updateFolder(name);
		}
	}
}
