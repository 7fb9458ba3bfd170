/*
 * Dialog button handler that closes the dialog and starts a phone call to the fixed number in the
 * tel: URI, through the call prompt's owner. ACTION_CALL dials directly and requires the
 * call-phone permission.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class CallClickListener implements DialogInterface.OnClickListener {
	final CallPhoneClickListener2 callPrompt;

	CallClickListener(CallPhoneClickListener2 callPrompt) {
		super();
		this.callPrompt = callPrompt;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		Intent intent = new Intent(Intent.ACTION_CALL,
				Uri.parse("tel:" + "012345678901"));
		callPrompt.owner.startActivity(intent);
	}
}
