// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): a progress dialog.
package com.baidu.navisdk.ui.widget;

import android.app.Activity;
import android.app.ProgressDialog;

public class BNCommonProgressDialog extends ProgressDialog {
	public BNCommonProgressDialog(Activity activity) {
		super(activity);
	}

	public BNCommonProgressDialog setMessage(String message) {
		super.setMessage(message);
		return this;
	}
}
