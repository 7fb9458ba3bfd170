/*
 * Handles a failed question detail load by closing the loading dialog and showing a short toast
 * saying the data failed to load; the error itself is not shown.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class QuestionDetailErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError volleyerror) {
        dialog.dismiss();
        Toast.makeText(owner.getApplicationContext(),"加载数据出错!" , Toast.LENGTH_SHORT).show();
    }
    private final LoadingDialog dialog;
    final QuestionDetailActivity owner;

    QuestionDetailErrorListener(QuestionDetailActivity questiondetailactivity, LoadingDialog loadingdialog) {
        owner = questiondetailactivity;
        dialog = loadingdialog;
    }
}
