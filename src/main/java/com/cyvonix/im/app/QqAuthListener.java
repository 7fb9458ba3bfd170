/*
 * Receives the results of a QQ login call and shows cancel and error results as toasts on the
 * login activity.
 */
package com.cyvonix.im.app;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * 
 *  qq授权监听器
 */

class QqAuthListener implements IUiListener {
	
	final LoginActivity2 activity;

	QqAuthListener(final LoginActivity2 activity) {
		this.activity = activity;
	}

	protected void onJsonComplete(JSONObject jsonobject) {
	}

	@Override
	public void onCancel() {
		activity.showToast("onCancel");
	}

	@Override
	public void onComplete(Object obj) {
		// The result is cast to an org.json JSONObject before being passed on.
		onJsonComplete((JSONObject) obj);
	}
	

	@Override
	public void onError(UiError error) {
		// Builds text such as "onError:code:-6, msg:x, detail:y" from the error's three fields.
		activity.showToast((new StringBuilder("onError:code:")).append(error.errorCode)
				.append(", msg:").append(error.errorMessage).append(", detail:")
				.append(error.errorDetail).toString());
	}
}
