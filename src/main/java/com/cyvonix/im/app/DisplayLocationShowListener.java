/*
 * Handles the "show" choice in the location-display dialog: it shows the label on screen and
 * stores true in settings.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/** 显示位置选择监听器 */
 class DisplayLocationShowListener implements DialogInterface.OnClickListener {
  final SystemSetInfoActivity activity;
  
  DisplayLocationShowListener(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // 设置显示到ui上
    this.activity.locationText.setText("显示");
    // 设置选择结果
    this.activity.settings.putBoolean("diaplay_location", true);
  }
}
