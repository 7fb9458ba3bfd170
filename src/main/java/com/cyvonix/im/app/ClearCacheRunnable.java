/*
 * Clears the app's cache folder and brackets the work with two handler messages: 0 before deleting
 * and 1 after. SystemSetInfoHandler shows the loading dialog for 0 and shows a toast and closes it
 * for 1.
 */
package com.cyvonix.im.app;

import android.os.Environment;
import android.os.Message;

import com.cyvonix.im.app.util.FileCleaner;

/** 清理缓存目录的后台任务 */
class ClearCacheRunnable implements Runnable {
  final SystemSetInfoActivity activity;
  
  ClearCacheRunnable(SystemSetInfoActivity activity) {
    this.activity = activity;
  }
  
  public void run() {
    Message startMessage = new Message();
    startMessage.what = 0;
    this.activity.handler.sendMessage(startMessage);
    String path = Environment.getExternalStorageDirectory().getPath();
    // With external storage at /storage/emulated/0, the folder deleted is
    // /storage/emulated/0/Luxim/le.
    StringBuilder builder = new StringBuilder(String.valueOf(path));
    String suffix = "/Luxim/le";
    String cachePath = builder.append(suffix).toString();
    path = cachePath;
    FileCleaner.deleteDirectory(path);
    Message doneMessage = new Message();
    doneMessage.what = 1;
    this.activity.handler.sendMessage(doneMessage);
  }
}
