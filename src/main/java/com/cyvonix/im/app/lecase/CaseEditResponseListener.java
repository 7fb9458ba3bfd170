/*
 * Shared by the load and save requests, so the response's runtime type picks the branch: anything
 * that is not a V3CaseDetailResponse, null included, is handled as a finished save that returns
 * RESULT_OK and closes the page.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.V3CaseDetailResponse;

/**
 * 案件详情到达时填界面；保存成功时提示并关闭编辑页。
 */
class CaseEditResponseListener implements Response.Listener {
	final BaseV3CaseActivity activity;

	CaseEditResponseListener(BaseV3CaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		activity.loadingDialog.dismiss();
		if (response instanceof V3CaseDetailResponse) {
			activity.showCase((V3CaseDetailResponse) response);
		} else {
			activity.showToast("保存成功");
			activity.setResult(Activity.RESULT_OK);
			activity.finish();
		}
	}
}
