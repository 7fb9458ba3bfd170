/*
 * Volley success callback for a submitted evaluation: it closes the loading dialog, confirms with
 * a toast and reloads the comments from page one.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class EvaluationSubmitListener implements com.android.volley.Response.Listener<BaseResponse>{

    final EvaluationsActivity activity;
    private final LoadingDialog dialog;

    EvaluationSubmitListener(EvaluationsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        dialog.dismiss();
        // The list is cleared before loadComments(1) because CommentListListener appends each
        // page; without the clear, existing comments would appear twice.
        activity.comments.clear();
        activity.showToast("评价成功");
        activity.loadComments(1);
    }
}
