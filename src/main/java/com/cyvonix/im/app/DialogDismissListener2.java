/*
 * Click handler that closes the AlertDialog it was built with, whatever view was clicked.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener2 implements
		android.view.View.OnClickListener {
	final ChangePwdClickListener activity;
	
	private final AlertDialog dialog;

	DialogDismissListener2(
			ChangePwdClickListener activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
	}

}
