/*
 * Handles the cache-clearing progress messages sent by ClearCacheRunnable.
 */
package com.cyvonix.im.app;

import android.os.Handler;
import android.os.Message;

/** 清楚缓存事件处理 */
 class SystemSetInfoHandler extends Handler {
  final SystemSetInfoActivity activity;
  
  SystemSetInfoHandler(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void dispatchMessage(Message message) {
    // The default dispatch runs first, and then the what code is handled.
    super.dispatchMessage(message);
    switch(message.what) {
      // 0 is sent before deletion starts, and 1 after it ends; other codes are ignored.
      case 0: {
        // 显示等待对话框
        this.activity.loadingDialog.show();
        break;
      } case 1: {
        // 提示清理完成
        this.activity.showToast("清理完成");
        // 关闭等待对话框
        this.activity.loadingDialog.dismiss();
        break;
      }
      default: {
        break;
      }
    }
  }
}
