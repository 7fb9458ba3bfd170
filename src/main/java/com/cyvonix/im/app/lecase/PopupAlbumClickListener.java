/*
 * Album choice in the popup: it dismisses the popup before opening AllImagesActivity with a plain
 * intent, carrying no extras and requesting no result.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.AllImagesActivity;

class PopupAlbumClickListener
  implements View.OnClickListener
{
  final CaseImageActivity activity;
  private final PopupWindow popup;
  
  PopupAlbumClickListener(CaseImageActivity activity, PopupWindow popup)
  {
    this.activity = activity;
    this.popup = popup;
  }
  
  @Override
  public void onClick(View view)
  {
    this.popup.dismiss();
    Intent intent = new Intent(this.activity.context, AllImagesActivity.class);
    this.activity.startActivity(intent);
  }
}
