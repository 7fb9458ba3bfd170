/*
 * Success callback for updating a stored tag. It hides the loading dialog, shows a toast, then
 * writes the new name and value into the local FileTag and refreshes the tag list. Because the
 * values are captured when the listener is built, the tag changes locally only after the reply
 * arrives.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.FileTag;

/**
 * 修改标签后的响应的回调
 *
 */
class UpdateTagResponseListener implements Response.Listener<BaseResponse> {
    final CaseFileUpdateActivity activity;
    private final LoadingDialog loadingDialog;
    private final FileTag tag;
    private final String name;
    private final String value;

    UpdateTagResponseListener(CaseFileUpdateActivity activity, LoadingDialog loadingDialog, FileTag tag, String name, String value) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
        this.tag = tag;
        this.name = name;
        this.value = value;
    }

    public void onResponse(BaseResponse baseResponse) {
        loadingDialog.dismiss();
        activity.showToast("修改成功");
        tag.setName(name);
        tag.setValue(value);
        // Refreshing the adapter is what makes the new name and value visible in the list.
        activity.tagAdapter.notifyDataSetChanged();
    }
}
