/*
 * Opens the folder editor for the folder tile whose edit icon was tapped.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.app.base.ViewHolder;

class FolderEditClickListener2  implements View.OnClickListener
{
  FolderEditClickListener2(FolderGridAdapter adapter, ViewHolder holder)
  {
    this.adapter = adapter;
    this.holder = holder;
  }
  final FolderGridAdapter adapter;
  private final ViewHolder holder;
@Override
public void onClick(View view)
  {
    Intent intent = new Intent(this.adapter.activity.context,V3CaseFolderEditerActivity.class);
    // The holder's position is used directly as the index into the activity's folders list.
    intent.putExtra("folder_item", this.adapter.activity.folders.get(this.holder.getPosition()));
    // The case title is read from the activity's own launching intent under "case_title" and
    // passed on as "title".
    intent.putExtra("title",  this.adapter.activity.getIntent().getStringExtra("case_title"));
     this.adapter.activity.startActivity(intent);
  }
}
