package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

import com.cyvonix.im.lkxle.bean.ImgVo;

/**
 * Closes the confirm dialog, then has the activity delete the image that was bound to the tapped
 * tile.
 */
class CaseImageDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final CaseImageDeleteClickListener listener;
  private final ImgVo image;
  
  CaseImageDeleteConfirmListener(CaseImageDeleteClickListener paramCaseImageDeleteClickListener, ImgVo paramImgVo)
  {
    this.listener = paramCaseImageDeleteClickListener;
    this.image = paramImgVo;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.listener.adapter.activity.deleteImage(this.image);
  }
}
