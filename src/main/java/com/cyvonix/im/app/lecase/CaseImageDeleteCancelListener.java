package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

/**
 * Cancel button of the image delete dialog. It closes the dialog and leaves the image in place.
 */
class CaseImageDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final CaseImageDeleteClickListener listener;
  
  CaseImageDeleteCancelListener(CaseImageDeleteClickListener paramCaseImageDeleteClickListener)
  {
    this.listener = paramCaseImageDeleteClickListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
