// Plain stand-in for the Baidu navigation SDK (the host, which can't be had here): the first-use guide dialog.
package com.baidu.navisdk.ui.widget;

import android.app.Dialog;
import android.content.Context;

public class NewerGuideDialog extends Dialog {
	public NewerGuideDialog(Context context) {
		super(context);
	}
}
