/*
 * Closes the photo popup when its cancel button is clicked, with no other effect.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

/** 弹出窗口取消点击监听器 */
 class PopupDismissClickListener implements View.OnClickListener {
  final ProfileActivity activity;
  
  /** 弹出窗口 */
  private final PopupWindow popup;
  
  PopupDismissClickListener(ProfileActivity activity, PopupWindow popup) {
    this.activity = activity;
    this.popup = popup;
  }
  
  public void onClick(View view) {
    this.popup.dismiss();
  }
}
