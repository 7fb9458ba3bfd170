/*
 * When its button is clicked, starts the activity's image picker and then closes the photo popup.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

/** 弹出窗口确定点击监听器 */
 class PopupConfirmClickListener implements View.OnClickListener {
  final ProfileActivity activity;
  
  /** 弹出窗口 */
  private final PopupWindow popup;
  
  PopupConfirmClickListener(ProfileActivity activity, PopupWindow popup) {
    this.activity = activity;
    this.popup = popup;
  }
  
  public void onClick(View view) {
    this.activity.imagePicker.pick();
    this.popup.dismiss();
  }
}
