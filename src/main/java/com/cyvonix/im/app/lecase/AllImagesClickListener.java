/*
 * Handles a popup menu entry: it closes the popup, then opens the all-images picker screen and
 * waits for that screen's result.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.AllImagesActivity;

class AllImagesClickListener  implements View.OnClickListener
{
  AllImagesClickListener(V3CaseImagesActivity activity, PopupWindow popupWindow)
  {
    this.activity = activity;
    this.popupWindow = popupWindow;
  }

  final V3CaseImagesActivity activity;

  private final PopupWindow popupWindow;
  @Override
  public void onClick(View view)
  {
    this.popupWindow.dismiss();
    Intent intent = new Intent(this.activity.context, AllImagesActivity.class);

    // Request code 1 lets the activity tell this picker's result apart from other results it
    // receives.
    this.activity.startActivityForResult(intent, 1);
  }
}
