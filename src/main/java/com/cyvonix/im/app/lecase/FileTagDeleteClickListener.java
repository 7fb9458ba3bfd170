/*
 * Delete handler for a tag row: tags with a server id need confirmation and a server delete, while
 * others are removed from the list at once.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.lkxle.bean.FileTag;

class FileTagDeleteClickListener
  implements View.OnClickListener
{
  final FileTagAdapter adapter;
  private final ViewHolder holder;
  private final FileTag tag;
  
  FileTagDeleteClickListener(FileTagAdapter adapter, ViewHolder holder, FileTag tag)
  {
    this.adapter = adapter;
    this.holder = holder;
    this.tag = tag;
  }
  
  @Override
  public void onClick(View view)
  {
    // Saved tags are deleted on the server after confirmation; unsaved ones are just dropped from the list
    if (this.adapter.activity.tags.get(this.holder.getPosition()).getId() != null)
    {
      new AlertDialog.Builder(this.adapter.activity.context).setMessage("确定删除吗?").setPositiveButton("删除", new FileTagDeleteConfirmListener(this, this.tag)).setNegativeButton("取消", new DialogCancelListener(this)).create().show();
      return;
    }
    // Removal goes by the holder's current position, not the captured tag, so that position must
    // match the index in the tags list.
    this.adapter.activity.tags.remove(this.holder.getPosition());
    this.adapter.notifyDataSetChanged();
  }
}
