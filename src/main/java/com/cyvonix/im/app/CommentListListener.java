/*
 * Volley success callback that appends one page of comments to the EvaluationsActivity list. It
 * also stores the page counters that NextPageClickListener reads to request the next page.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.CommentListResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class CommentListListener implements com.android.volley.Response.Listener<CommentListResponse>{

    final EvaluationsActivity activity;
    private final LoadingDialog dialog;

    CommentListListener(EvaluationsActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(CommentListResponse response) {
        dialog.dismiss();
        activity.currentPage = response.getCurrentPage();
        activity.maxPage = response.getTotalPage();
        // Comments are appended, not replaced, so a fresh list needs a clear first, as
        // EvaluationSubmitListener does.
        activity.comments.addAll(response.getComments());
        activity.commentAdapter.notifyDataSetChanged();
    }
}
