package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

import com.cyvonix.im.lkxle.bean.FileTag;

/**
 * Confirm button of the tag delete dialog. It closes the dialog, then asks the activity to delete
 * the tag.
 */
class FileTagDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final FileTagDeleteClickListener listener;
  private final FileTag tag;
  
  FileTagDeleteConfirmListener(FileTagDeleteClickListener paramFileTagDeleteClickListener, FileTag paramFileTag)
  {
    this.listener = paramFileTagDeleteClickListener;
    this.tag = paramFileTag;
  }
  
  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.dismiss();
    this.listener.adapter.activity.deleteTag(this.tag);
  }
}
