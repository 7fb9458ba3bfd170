/*
 * Confirms an app update: closes the dialog, shows the progress dialog and starts downloading from
 * the stored appDownload path.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.lkxle.bean.AppDownload;

/** 更新按钮点击监听器 */
 class UpdateConfirmClickListener implements View.OnClickListener {
  final SystemSetInfoActivity activity;
  
  /** 对话框 */
  private final AlertDialog dialog;
  
  UpdateConfirmClickListener(SystemSetInfoActivity activity, AlertDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onClick(View view) {
    // 关闭对话框
    this.dialog.dismiss();
    // 显示进度条
    this.activity.progressDialog.show();
    // 下载apk
    AppDownload download = this.activity.appDownload;
    String path = download.getPath();
    this.activity.downloadApk(path);
  }
}
