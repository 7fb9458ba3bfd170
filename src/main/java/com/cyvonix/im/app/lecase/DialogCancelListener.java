/*
 * Negative button of the tag delete confirmation dialog; it only dismisses the dialog, so the tag
 * stays in place.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

class DialogCancelListener
  implements DialogInterface.OnClickListener
{
  final FileTagDeleteClickListener listener;
  
  DialogCancelListener(FileTagDeleteClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
