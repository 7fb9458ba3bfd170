/*
 * Only closes the dialog that was clicked; it does not use the activity.
 */
package com.cyvonix.im.app;

import android.content.DialogInterface;

/** 关闭对话框 */
class SplashDialogDismissListener implements DialogInterface.OnClickListener {
  final SplashActivity activity;
  
  SplashDialogDismissListener(SplashActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
