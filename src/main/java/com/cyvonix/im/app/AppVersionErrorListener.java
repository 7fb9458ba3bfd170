/*
 * Handles a failed version-check request: it closes the loading dialog and shows the error message
 * as a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/** 应用版本错误监听器 */
 class AppVersionErrorListener implements Response.ErrorListener {
  final SystemSetInfoActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  AppVersionErrorListener(SystemSetInfoActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onErrorResponse(VolleyError error) {
    // The dialog is dismissed before the toast, so it never stays open on failure.
    this.dialog.dismiss();
    // 显示错误提示信息
    this.activity.showToast(error.getMessage());
  }
}
