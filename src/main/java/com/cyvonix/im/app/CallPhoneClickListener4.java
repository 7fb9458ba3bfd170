/*
 * Places a phone call to a fixed number when a dialog button is pressed, by starting a CALL intent
 * from the login activity.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * 
 *  拨打电话选择监听器
 */

class CallPhoneClickListener4 implements DialogInterface.OnClickListener {
	
	final LoginActivity2 activity;

	CallPhoneClickListener4(final LoginActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		// The CALL action dials directly and needs the call phone permission.
		Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:000000000000"));
		activity.startActivity(intent);
	}
}
