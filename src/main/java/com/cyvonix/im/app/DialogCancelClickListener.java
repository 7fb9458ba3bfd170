/*
 * Closes the update dialog when its cancel button is clicked, and downloads nothing.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

/** 更新对话框取消监听器 */
 class DialogCancelClickListener implements View.OnClickListener {
  final SystemSetInfoActivity activity;
  
  /** 对话框 */
  private final AlertDialog dialog;
  
  DialogCancelClickListener(SystemSetInfoActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onClick(View view) {
    // 关闭对话框
    this.dialog.dismiss();
  }
}
