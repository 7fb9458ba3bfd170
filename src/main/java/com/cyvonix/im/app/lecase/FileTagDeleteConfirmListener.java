/*
 * Positive button of the tag delete dialog: it dismisses the dialog, then passes the captured tag
 * to the activity's deleteTag, reached through the click listener and adapter.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;

import com.cyvonix.im.lkxle.bean.FileTag;

class FileTagDeleteConfirmListener
  implements DialogInterface.OnClickListener
{
  final FileTagDeleteClickListener listener;
  private final FileTag tag;
  
  FileTagDeleteConfirmListener(FileTagDeleteClickListener listener, FileTag tag)
  {
    this.listener = listener;
    this.tag = tag;
  }
  
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.dismiss();
    this.listener.adapter.activity.deleteTag(this.tag);
  }
}
