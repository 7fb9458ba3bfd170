/*
 * On a successful case submission, closes the loading dialog and finishes NewCaseActivity; the
 * response body is not read.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class NewCaseResponseListener implements Response.Listener<BaseResponse> {
	final NewCaseActivity activity;

	NewCaseResponseListener(NewCaseActivity activity) {
		this.activity = activity;
	}

	public void handleSuccess(BaseResponse response) {
		activity.loadingDialog.dismiss();
		activity.finish();
	}

	@Override
	public void onResponse(BaseResponse response) {
		handleSuccess(response);
	}
}
