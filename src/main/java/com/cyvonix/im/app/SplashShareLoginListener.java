/*
 * Share-login listener for the splash screen: a successful login goes to onLoginSuccess, and
 * code14ToDo does nothing.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.share.bean.ShareUtil.ShareLoginListener;

/** 用户登录过程监听器 */
 class SplashShareLoginListener implements ShareLoginListener {
  final SplashActivity activity;
  
  SplashShareLoginListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void code14ToDo(String first, String second) {}
  
  public void successLogin(LoginResponse response) {
    // 登录成功后
    this.activity.onLoginSuccess(response);
  }
}
