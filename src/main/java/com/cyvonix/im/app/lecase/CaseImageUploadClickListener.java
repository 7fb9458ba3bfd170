/*
 * Upload button handler that starts the activity's upload only when imageFiles is non-null and
 * non-empty; otherwise the click does nothing.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class CaseImageUploadClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  
  CaseImageUploadClickListener(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    if ((this.activity.imageFiles == null) || (this.activity.imageFiles.size() == 0)) {
      return;
    }
    this.activity.startUpload();
  }
}
