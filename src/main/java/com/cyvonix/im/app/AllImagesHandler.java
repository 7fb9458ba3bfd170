/*
 * On any message, whatever its what value, dismisses the progress dialog and then binds the image
 * adapter.
 */
package com.cyvonix.im.app;

import android.os.Handler;
import android.os.Message;

/** 所有图片展示处理 */
 class AllImagesHandler extends Handler {
  final AllImagesActivity activity;
  
  AllImagesHandler(AllImagesActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message message) {
    // 关闭对话框
    this.activity.progressDialog.dismiss();
    // 绑定适配器
    this.activity.bindAdapter();
  }
}
