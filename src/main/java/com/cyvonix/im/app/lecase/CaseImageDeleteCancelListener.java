/*
 * Negative button of the image delete confirmation dialog: it only dismisses the dialog, leaving
 * the image and list untouched.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

class CaseImageDeleteCancelListener
  implements DialogInterface.OnClickListener
{
  final CaseImageDeleteClickListener listener;
  
  CaseImageDeleteCancelListener(CaseImageDeleteClickListener listener)
  {
    this.listener = listener;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
  }
}
