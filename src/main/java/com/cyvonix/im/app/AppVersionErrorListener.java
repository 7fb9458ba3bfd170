package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** 应用版本错误监听器 */
 class AppVersionErrorListener implements Response.ErrorListener {
  final SystemSetInfoActivity activity;
  
  AppVersionErrorListener(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void onErrorResponse(VolleyError error) {
    this.activity.loadingDialog.dismiss();
    // 显示错误提示信息
    this.activity.showToast(error.getMessage());
  }
}
