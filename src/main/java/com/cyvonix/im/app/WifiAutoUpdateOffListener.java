/*
 * Handles the "off" choice for automatic updates over Wi-Fi: it shows the label on screen and
 * stores false in settings.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/** wifi下自动更新关闭监听器 */
 class WifiAutoUpdateOffListener implements DialogInterface.OnClickListener {
  final SystemSetInfoActivity activity;
  
  WifiAutoUpdateOffListener(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // 将选项设置到ui上
    this.activity.wifiLoadText.setText("不自动更新");
    // 设置选择结果
    this.activity.settings.putBoolean("is_wifi_load", false);
  }
}
