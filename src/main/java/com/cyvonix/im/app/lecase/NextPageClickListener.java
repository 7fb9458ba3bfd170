/*
 * Requests the next page of images for the current folder and view type; the response listener
 * appends that page to the images already shown.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

class NextPageClickListener   implements View.OnClickListener
{
  NextPageClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
@Override
public void onClick(View view)
  {
    this.activity.page = (1 + this.activity.page);
    this.activity.loadImages( this.activity.folderId,  this.activity.viewType);
  }
}
