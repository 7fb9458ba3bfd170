/*
 * Click handler for the popup that closes it without any other action, leaving the images and
 * activity state unchanged.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  private final PopupWindow popup;
  
  PopupDismissClickListener(CaseImageActivity activity, PopupWindow popup)
  {
    this.activity = activity;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    this.popup.dismiss();
  }
}
