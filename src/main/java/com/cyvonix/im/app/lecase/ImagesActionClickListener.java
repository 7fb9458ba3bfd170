/*
 * Tapping the attached view only asks the activity to show its popup menu; this listener keeps no
 * state of its own.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class ImagesActionClickListener  implements View.OnClickListener
{
  ImagesActionClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View view)
  {
    this.activity.showPopupMenu();
  }
}
