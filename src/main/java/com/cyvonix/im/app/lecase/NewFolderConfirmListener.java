/*
 * Confirm button of the new-folder dialog. A name that is empty after trimming gets a toast and
 * the dialog stays open; otherwise the folder is requested and the dialog closes.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.util.StringUtils;

class NewFolderConfirmListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	private final EditText nameInput;
	private final AlertDialog dialog;

	NewFolderConfirmListener(V3CaseImagesActivity activity, EditText nameInput,
			AlertDialog dialog) {
		this.activity = activity;
		this.nameInput = nameInput;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (StringUtils.isEmpty(nameInput.getText().toString().trim())) {
			activity.showToast("文件名不能为空");
		} else {
			// The untrimmed text is sent, so any surrounding spaces reach addFolder.
			activity.addFolder(nameInput.getText().toString());
			dialog.dismiss();
		}
	}
}
