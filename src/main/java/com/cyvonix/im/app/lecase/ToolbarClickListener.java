/*
 * Tapping the attached view deletes the images the user has selected, through the activity's
 * deleteSelected.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class ToolbarClickListener  implements View.OnClickListener
{
  ToolbarClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View view)
  {
    activity.deleteSelected();
  }
}
