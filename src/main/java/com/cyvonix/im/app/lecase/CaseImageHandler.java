/*
 * Relays upload progress codes sent by ImageUploadTask to the activity, either saving the uploaded
 * images or showing and hiding the loading dialog.
 */
package com.cyvonix.im.app.lecase;

import android.os.Handler;
import android.os.Message;

import java.util.List;

class CaseImageHandler
  extends Handler
{
  final CaseImageActivity activity;
  
  CaseImageHandler(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void dispatchMessage(Message msg)
  {
    // 0: upload finished, 1: upload failed, 2: upload started
    switch (msg.what)
    {
    case 0:
      // msg.obj holds the list of Img objects that ImageUploadTask builds from the upload
      // response.
      this.activity.saveImages((List)msg.obj);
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
