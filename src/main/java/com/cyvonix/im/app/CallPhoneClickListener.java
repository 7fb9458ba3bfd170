/*
 * Dialog button handler that immediately places a call to the fixed customer-service number.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨打客服电话（非律师账号的提示对话框）
 */
class CallPhoneClickListener implements DialogInterface.OnClickListener {
	final BindThreeActivity activity;

	CallPhoneClickListener(BindThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL dials without the dialer's confirmation step and needs the CALL_PHONE
		// permission.
		activity.startActivity(new Intent("android.intent.action.CALL", Uri.parse("tel:000012345678")));
	}
}
