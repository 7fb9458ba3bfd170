package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Cancel entry of the add-image popup. It only closes the popup.
 */
class PopupDismissClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  private final PopupWindow popup;
  
  PopupDismissClickListener(CaseImageActivity paramCaseImageActivity, PopupWindow paramPopupWindow)
  {
    this.activity = paramCaseImageActivity;
    this.popup = paramPopupWindow;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.popup.dismiss();
  }
}
