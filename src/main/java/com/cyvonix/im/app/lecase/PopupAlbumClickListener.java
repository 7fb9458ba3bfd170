package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.AllImagesActivity;

/**
 * Album entry of the add-image popup. It closes the popup and opens AllImagesActivity, passing no
 * extras and not asking for a result.
 */
class PopupAlbumClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  private final PopupWindow popup;
  
  PopupAlbumClickListener(CaseImageActivity paramCaseImageActivity, PopupWindow paramPopupWindow)
  {
    this.activity = paramCaseImageActivity;
    this.popup = paramPopupWindow;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.popup.dismiss();
    Intent localIntent = new Intent(this.activity.context, AllImagesActivity.class);
    this.activity.startActivity(localIntent);
  }
}
