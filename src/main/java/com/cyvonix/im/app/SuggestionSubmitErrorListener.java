/*
 * When a feedback submission fails, shows the error message as a toast and closes the loading
 * dialog, leaving the user on the page.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/** 提交反馈错误回调 */
class SuggestionSubmitErrorListener implements Response.ErrorListener {
  final SuggestionActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  SuggestionSubmitErrorListener(SuggestionActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onErrorResponse(VolleyError error) {
    // 显示错误信息
    this.activity.showToast(error.getMessage());
    // 关闭等待对话框
    this.dialog.dismiss();
  }
}
