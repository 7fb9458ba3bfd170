/*
 * Volley success callback that appends one page of feedback to the FeekListActivity list. It
 * stores currentPage and maxPage from the response, then refreshes the adapter.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.FeedBackResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

class FeedBackListener implements com.android.volley.Response.Listener<FeedBackResponse> {

    final FeekListActivity activity;
    private final LoadingDialog dialog;

    FeedBackListener(FeekListActivity activity, LoadingDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(FeedBackResponse response) {
        dialog.dismiss();
        activity.feedbacks.addAll(response.getFeedbacks());
        activity.currentPage = response.getCurrentPage();
        activity.maxPage = response.getTotalPage();
        // notifyDataSetChanged runs last, so the adapter redraws only after the new items are in
        // the list.
        activity.feedbackAdapter.notifyDataSetChanged();
    }
}
