/*
 * Starts the scanner screen for a result with request code 1; the scanned text comes back to the
 * activity as the "result" extra.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.zxing.MipcaActivityCapture;

/**
 * Opens the QR scanner from the add-friend screen.
 */
class ScanClickListener implements View.OnClickListener {
	final IMAddRosterActivity_ activity;

	ScanClickListener(IMAddRosterActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, MipcaActivityCapture.class), 1);
	}
}
