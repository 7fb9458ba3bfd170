/*
 * Progress dialog preset with a please-wait message, shown while server requests run.
 */
package com.cyvonix.im.app.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 请求服务器时显示的等待框
 */
public class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setMessage("请稍候...");
	}
}
