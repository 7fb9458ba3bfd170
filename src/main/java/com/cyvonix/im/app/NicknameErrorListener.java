/*
 * Closes the nickname screen's loading dialog and shows the failure as a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 
 *  昵称修改失败监听器
 */
class NicknameErrorListener implements Response.ErrorListener {

	final EditNicknameActivity activity;

	NicknameErrorListener(final EditNicknameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		((EditNicknameActivity)activity).loadingDialog.dismiss();
		// The toast text is the prefix followed by the error's own toString, not only its message.
		activity.showToast((new StringBuilder("修改失败：")).append(volleyerror)
				.toString());
	}
}
