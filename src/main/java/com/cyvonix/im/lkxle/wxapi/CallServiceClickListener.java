/*
 * Dialog button handler that places a phone call to customer service through the owning activity.
 * It is the positive button of WXEntryActivity.showNonUserDialog.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallServiceClickListener implements DialogInterface.OnClickListener {

	final WXEntryActivity activity;

	CallServiceClickListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		// ACTION_CALL dials at once instead of opening the dialer, so the app needs the call-phone
		// permission.
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:012345678901"));
		activity.startActivity(intent);

	}
}
