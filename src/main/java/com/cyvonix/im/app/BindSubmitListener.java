/*
 * Submits the third-party login profile carried in the launching intent so it is bound to a phone
 * number.
 */
package com.cyvonix.im.app;

import android.view.View;

/**
 * 绑定按钮：把启动本页时传入的第三方用户信息（"bean"，WXUserInfo 或 QQUserInfo）绑定到手机号。
 */
class BindSubmitListener implements View.OnClickListener {
	final BindThreeActivity activity;

	BindSubmitListener(BindThreeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The "bean" extra is passed as is; if the intent lacks it, getSerializableExtra yields
		// null.
		activity.bindThirdParty(activity.getIntent().getSerializableExtra("bean"));
	}
}
