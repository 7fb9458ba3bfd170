package com.cyvonix.im.app.lecase;

import android.view.View;

/**
 * Deletes the images currently selected.
 */
class ToolbarClickListener  implements View.OnClickListener
{
  ToolbarClickListener(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View paramView)
  {
    activity.deleteSelected();
  }
}
