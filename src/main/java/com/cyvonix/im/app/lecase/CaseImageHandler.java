package com.cyvonix.im.app.lecase;

import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * Turns ImageUploadTask's messages into UI changes. Unknown codes are ignored.
 */
class CaseImageHandler
  extends Handler
{
  final CaseImageActivity activity;
  
  CaseImageHandler(CaseImageActivity paramCaseImageActivity)
  {
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public void dispatchMessage(Message paramMessage)
  {
    // 0: upload finished, 1: upload failed, 2: upload started
    switch (paramMessage.what)
    {
    case 0:
      // obj carries the list of Img built by the upload task.
      this.activity.saveImages((List)paramMessage.obj);
      break;
    case 1:
      this.activity.loadingDialog.dismiss();
      break;
    case 2:
      this.activity.loadingDialog.show();
      break;
    default:
      break;
    }
  }
}
