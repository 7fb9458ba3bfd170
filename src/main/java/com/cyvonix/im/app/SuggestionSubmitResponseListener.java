/*
 * After feedback is submitted successfully, closes the dialog, shows a success toast and finishes
 * the activity.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 *提交反馈响应监听器
 *
 */
 class SuggestionSubmitResponseListener implements Response.Listener {
  final SuggestionActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  SuggestionSubmitResponseListener(SuggestionActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void handleSubmitSuccess(BaseResponse response) {
    // 关闭对话框
    this.dialog.dismiss();
    // 显示提示信息
    this.activity.showToast("提交成功");
    // 关闭当前页面
    this.activity.finish();
  }
  
  public void onResponse(Object response) {
    handleSubmitSuccess((BaseResponse)response);
  }
}
