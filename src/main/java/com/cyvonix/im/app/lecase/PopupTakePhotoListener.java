/*
 * Camera choice in the popup: it dismisses the popup first, then calls the activity's takePhoto.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

class PopupTakePhotoListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  private final PopupWindow popup;
  
  PopupTakePhotoListener(CaseImageActivity activity, PopupWindow popup)
  {
    this.activity = activity;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    this.popup.dismiss();
    this.activity.takePhoto();
  }
}
