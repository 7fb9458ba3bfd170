package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.lkxle.bean.ImgVo;

/**
 * Drops an unsaved image from the list only. Nothing is sent to the server.
 */
class CaseImageRemoveClickListener
  implements View.OnClickListener
{
  final CaseImageAdapter adapter;
  private final ImgVo image;
  
  CaseImageRemoveClickListener(CaseImageAdapter paramCaseImageAdapter, ImgVo paramImgVo)
  {
    this.adapter = paramCaseImageAdapter;
    this.image = paramImgVo;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.adapter.activity.images.remove(this.image);
    this.adapter.notifyDataSetChanged();
  }
}
