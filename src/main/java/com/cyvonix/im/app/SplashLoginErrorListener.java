/*
 * When the splash screen's automatic login fails, opens the login screen and finishes the splash
 * activity.
 */
package com.cyvonix.im.app;

import android.content.Intent;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/** 登陆失败回调
  * 
  */
class SplashLoginErrorListener implements ErrorListener {
  final SplashActivity activity;
  
  SplashLoginErrorListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void onErrorResponse(VolleyError error) {
    Intent intent = new Intent(this.activity.context, LoginActivity2.class);
    this.activity.startActivity(intent);
    // Finishing the splash activity means Back from the login screen does not return to it.
    this.activity.finish();
  }
}
