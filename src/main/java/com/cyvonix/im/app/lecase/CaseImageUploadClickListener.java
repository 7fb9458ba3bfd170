package com.cyvonix.im.app.lecase;

import android.view.View;

/**
 * Starts an upload only when images are pending. A null or empty list does nothing.
 */
class CaseImageUploadClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  
  CaseImageUploadClickListener(CaseImageActivity paramCaseImageActivity)
  {
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public void onClick(View paramView)
  {
    if ((this.activity.imageFiles == null) || (this.activity.imageFiles.size() == 0)) {
      return;
    }
    this.activity.startUpload();
  }
}
