/*
 * Click handler that closes the AlertDialog supplied at construction and does nothing else, so the
 * activity's state is left unchanged.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	private final AlertDialog dialog;

	DismissDialogClickListener(V3CaseImagesActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
