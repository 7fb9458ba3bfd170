package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

/**
 * Cancel button of the tag delete dialog. It only dismisses, so the list stays unchanged.
 */
class DialogCancelListener
  implements DialogInterface.OnClickListener
{
  final FileTagDeleteClickListener listener;
  
  DialogCancelListener(FileTagDeleteClickListener paramFileTagDeleteClickListener)
  {
    this.listener = paramFileTagDeleteClickListener;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
  }
}
