/*
 * Service connection for the splash screen; both callbacks are empty, so connecting or
 * disconnecting has no effect here.
 */
package com.cyvonix.im.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/** 服务连接监听器 */
 class SplashServiceConnection implements ServiceConnection {
  final SplashActivity activity;
  
  SplashServiceConnection(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void onServiceConnected(ComponentName name, IBinder binder) {}
  
  public void onServiceDisconnected(ComponentName name) {}
}
