/*
 * Closes whichever dialog delivered the click; the stored activity is not used.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/**
 *  关闭对话框监听器
 */
class DismissClickListener implements android.content.DialogInterface.OnClickListener {

	final LoginActivity2 activity;

	DismissClickListener(final LoginActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
