/*
 * Passes a successful login response from the splash screen's request to the activity's
 * login-success handler.
 */
package com.cyvonix.im.app;

import com.android.volley.Response.Listener;
import com.cyvonix.im.lkxle.bean.LoginResponse;

/** 登陆响应监听器
  * 
  */
class SplashLoginResponseListener implements Listener {
  final SplashActivity activity;
  
  SplashLoginResponseListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void handleLogin(LoginResponse response) {
    // 登录成功后
    this.activity.onLoginSuccess(response);
  }
  
  public void onResponse(Object response) {
    // The cast requires the request to deliver a LoginResponse.
    handleLogin((LoginResponse)response);
  }
}
