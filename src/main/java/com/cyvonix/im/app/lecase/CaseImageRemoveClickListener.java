/*
 * Removes an unsaved image from the activity's image list through List.remove, which matches by
 * equals, and refreshes the grid; nothing is sent to the server.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.lkxle.bean.ImgVo;

class CaseImageRemoveClickListener
  implements View.OnClickListener
{
  final CaseImageAdapter adapter;
  private final ImgVo image;
  
  CaseImageRemoveClickListener(CaseImageAdapter adapter, ImgVo image)
  {
    this.adapter = adapter;
    this.image = image;
  }
  
  @Override
  public void onClick(View view)
  {
    this.adapter.activity.images.remove(this.image);
    this.adapter.notifyDataSetChanged();
  }
}
