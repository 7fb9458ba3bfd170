/*
 * Handles the "hide" choice in the location-display dialog: it shows the label on screen and
 * stores false in settings.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/** 显示位置选择监听器 */
 class DisplayLocationHideListener implements DialogInterface.OnClickListener {
  final SystemSetInfoActivity activity;
  
  DisplayLocationHideListener(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // 设置隐藏到ui上
    this.activity.locationText.setText("隐藏");
    // 设置选择结果
    this.activity.settings.putBoolean("diaplay_location", false);
  }
}
