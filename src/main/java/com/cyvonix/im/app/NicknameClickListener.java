/*
 * Click handler for the nickname row that passes each click to the activity's editNickname method.
 */
package com.cyvonix.im.app;

import android.view.View;

// 昵称设置
class NicknameClickListener implements View.OnClickListener {
	final PersonalInfoActivity_ activity;

	NicknameClickListener(PersonalInfoActivity_ personalInfoActivity_) {
		activity = personalInfoActivity_;
	}

	@Override
	public void onClick(View v) {
		activity.editNickname();
	}
}
