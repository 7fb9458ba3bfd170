/*
 * When a document save succeeds, this listener closes the loading dialog it was given, shows a
 * save-success toast and finishes AddDocumentActivity.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class AddDocumentResponseListener implements Response.Listener {
    final AddDocumentActivity activity;

    AddDocumentResponseListener(AddDocumentActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }


    private final LoadingDialog loadingDialog;

    public void onSaveSuccess(BaseResponse response) {
        loadingDialog.dismiss();
        activity.showToast("保存成功！");
        activity.finish();
    }

	@Override
	public void onResponse(Object response) {
		// The cast throws ClassCastException if the response is not a BaseResponse.
		onSaveSuccess((BaseResponse)response);
	}
}
