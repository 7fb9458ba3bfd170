/*
 * On a failed profile update, closes the activity's loading dialog and shows the error message as
 * a toast.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** 个人信息修改失败监听器 */
class ProfileModifyErrorListener implements Response.ErrorListener {
  final ProfileActivity activity;
  
  ProfileModifyErrorListener(ProfileActivity activity) {
    this.activity = activity;
  }
  
  public void onErrorResponse(VolleyError error) {
    // 隐藏等待对话框
    this.activity.loadingDialog.dismiss();
    // 显示提示信息
    this.activity.showToast(error.getMessage());
  }
}
