package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.app.base.ViewHolder;

import java.io.Serializable;

/**
 * Opens the folder editor for the folder at the holder's position.
 */
class FolderEditClickListener2  implements View.OnClickListener
{
  FolderEditClickListener2(FolderGridAdapter paramFolderGridAdapter, ViewHolder paramViewHolder)
  {
    this.adapter = paramFolderGridAdapter;
    this.holder = paramViewHolder;
  }
  final FolderGridAdapter adapter;
  private final ViewHolder holder;
@Override
public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.adapter.activity.context,V3CaseFolderEditerActivity.class);
    // The position is read when the edit icon is clicked, not when the view was bound.
    localIntent.putExtra("folder_item", (Serializable)this.adapter.activity.folders.get(this.holder.getPosition()));
    // Passes the case title this screen received so the editor can show it.
    localIntent.putExtra("title",  this.adapter.activity.getIntent().getStringExtra("case_title"));
     this.adapter.activity.startActivity(localIntent);
  }
}
