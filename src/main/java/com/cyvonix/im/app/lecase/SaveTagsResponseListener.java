/*
 * Success callback for the batch tag save. It hides the loading dialog, shows a confirmation toast
 * and closes the activity.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.BaseResponse;

/**
 * 批量保存标签后的响应回调
 *
 */
class SaveTagsResponseListener implements Response.Listener<BaseResponse> {
    final CaseFileUpdateActivity activity;
    private final LoadingDialog loadingDialog;

    SaveTagsResponseListener(CaseFileUpdateActivity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    public void onResponse(BaseResponse baseResponse) {
        loadingDialog.dismiss();
        activity.showToast("保存成功！");
        // Finishing the activity ends the screen, so the local tag list is not refreshed here.
        activity.finish();
    }
}
