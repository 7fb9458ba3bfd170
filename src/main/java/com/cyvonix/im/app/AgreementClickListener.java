/*
 * Opens the service-agreement dialog on the registration screen when the agreement text is tapped.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 服务协议文字：显示协议。
 */
class AgreementClickListener implements View.OnClickListener {
	final RegisterActivity_ activity;

	AgreementClickListener(RegisterActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showAgreement();
	}
}
