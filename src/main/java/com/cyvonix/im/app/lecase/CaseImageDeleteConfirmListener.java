/*
 * Positive button of the image delete dialog: it dismisses the dialog first, then asks the
 * activity, reached through the click listener and adapter, to delete the captured image.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

import com.cyvonix.im.lkxle.bean.ImgVo;

class CaseImageDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final CaseImageDeleteClickListener listener;
  private final ImgVo image;
  
  CaseImageDeleteConfirmListener(CaseImageDeleteClickListener listener, ImgVo image)
  {
    this.listener = listener;
    this.image = image;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.listener.adapter.activity.deleteImage(this.image);
  }
}
