/*
 * After the server accepts a nickname change, closes the loading dialog, saves the new nickname in
 * the user preferences and closes the screen.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.util.UserPrefEditor;

/**
 * 
 *  昵称请求成功监听器
 */
class NicknameSuccessListener implements Response.Listener {

	private final String nickname;
	final EditNicknameActivity activity;

	NicknameSuccessListener(final EditNicknameActivity activity,
			String s) {
		this.activity = activity;
		nickname = s;
	}

	public void handleUpdateSuccess(BaseResponse baseresponse) {
		((EditNicknameActivity)activity).loadingDialog.dismiss();
		activity.showToast("修改成功！");
		((UserPrefEditor) (
				activity.imHelper.getEditor()).nickname().put(nickname))
				.apply();
		activity.finish();
	}

	@Override
	public void onResponse(Object obj) {
		handleUpdateSuccess((BaseResponse) obj);
	}
}
