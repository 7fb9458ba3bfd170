/*
 * Runs the activity's avatar upload as a background executor task.
 */
package com.cyvonix.im.app;

import org.androidannotations.api.BackgroundExecutor;

/** 在后台执行的任务，异常交给默认的未捕获异常处理器 */
class AccountSetSyncTask extends BackgroundExecutor.Task {
  final AccountSetActivity_ activity;
  
  AccountSetSyncTask(AccountSetActivity_ activity, String tag, int number, String group) {
    super(tag, number, group);
    this.activity = activity;
  }
  
  public void execute() {
    try {
      this.activity.uploadAvatar();
    } catch (Throwable e) {
      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
      Thread thread = Thread.currentThread();
      handler.uncaughtException(thread, e);
    }
  }
}
