/*
 * Button handler that just closes the dialog it belongs to.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/**
 * 关闭对话框
 */
class DialogDismissListener implements DialogInterface.OnClickListener {
	final BindThreeActivity activity;

	DialogDismissListener(BindThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
