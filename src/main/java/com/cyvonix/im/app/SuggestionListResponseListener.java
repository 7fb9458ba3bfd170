/*
 * Handles a loaded page of feedback: closes the dialog, appends the items to the activity's list,
 * refreshes the adapter and updates the "more" button.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.FeedBackResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

/** 反馈列表响应监听器 */
 class SuggestionListResponseListener implements Response.Listener {
  final SuggestionActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  SuggestionListResponseListener(SuggestionActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void handleFeedbackList(FeedBackResponse response) {
    // 关闭对话框
    this.dialog.dismiss();
    // 将反馈存储
    this.activity.feedbacks.addAll(response.getFeedbacks());
    // The adapter must be told after the list changes, or the new rows won't appear.
    this.activity.adapter.notifyDataSetChanged();
    // 查看更多按钮
    this.activity.setupMoreButton();
  }
  
  public void onResponse(Object response) {
    handleFeedbackList((FeedBackResponse)response);
  }
}
