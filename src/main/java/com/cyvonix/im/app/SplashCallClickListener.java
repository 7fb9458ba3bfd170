/*
 * When its dialog button is pressed, places a phone call to a fixed customer service number.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** 拨打客服电话响应监听器 */
class SplashCallClickListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;
  
  SplashCallClickListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    // 拨打电话
    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:0000000000"));
    this.activity.startActivity(intent);
  }
}
