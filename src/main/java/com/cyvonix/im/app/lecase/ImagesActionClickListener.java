package com.cyvonix.im.app.lecase;

import android.view.View;

/**
 * Opens the activity's popup menu.
 */
class ImagesActionClickListener  implements View.OnClickListener
{
  ImagesActionClickListener(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View paramView)
  {
    this.activity.showPopupMenu();
  }
}
