/*
 * On a successful answer submission, closes the loading dialog, shows a success toast and reloads
 * the question detail; the response body itself is not read.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class AnswerSuccessListener implements Response.Listener<BaseResponse> {

    public void handleReply(BaseResponse res) {
        dialog.dismiss();
        owner.showToast("回答成功！");
        owner.loadDetail();
    }

    @Override
    public void onResponse(BaseResponse response) {
        handleReply(response);
    }

    private final LoadingDialog dialog;
    final QuestionDetailActivity owner;

    AnswerSuccessListener(QuestionDetailActivity questiondetailactivity, LoadingDialog loadingdialog) {
        owner = questiondetailactivity;
        dialog = loadingdialog;
    }
}
