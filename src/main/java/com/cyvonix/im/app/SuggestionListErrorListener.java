/*
 * When loading the feedback list fails, shows the error message as a toast and closes the loading
 * dialog.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/** 反馈列表错误监听器 */
class SuggestionListErrorListener implements Response.ErrorListener {
  final SuggestionActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  SuggestionListErrorListener(SuggestionActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onErrorResponse(VolleyError error) {
    // 展示失败信息
    this.activity.showToast(error.getMessage());
    // 关闭对话框
    this.dialog.dismiss();
  }
}
