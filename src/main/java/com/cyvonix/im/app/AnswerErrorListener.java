/*
 * Handles a failed answer submission by closing the loading dialog and showing a long toast that
 * puts an answer-failed notice in front of the Volley error message.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class AnswerErrorListener implements Response.ErrorListener {
    final QuestionDetailActivity owner;

    AnswerErrorListener(QuestionDetailActivity questiondetailactivity, LoadingDialog loadingdialog) {
        owner = questiondetailactivity;
        dialog = loadingdialog;
    }

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        dialog.dismiss();
        Toast.makeText(owner.getApplicationContext(), "回答失败：" + volleyerror.getMessage(), Toast.LENGTH_LONG).show();
    }

    private final LoadingDialog dialog;
}
