/*
 * Handles a tap on a folder tile. The add tile opens the new-folder dialog. Any other tile becomes
 * the selected folder, and its images are reloaded from page 1 after image edit mode is left.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

class FolderItemClickListener  implements AdapterView.OnItemClickListener
{
  FolderItemClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
	  System.out.println("position:"+position);
	  System.out.println("size:"+this.activity.folders.size());
    this.activity.selectedCount = position;
    this.activity.editMode = false;
    // The add tile is the last entry. With four entries (the fixed folder, two folders and the add
    // tile), it sits at position 3.
    int addTilePosition = -1 + this.activity.folders.size();
    if (position == addTilePosition)
     this.activity.showAddFolderDialog();
    else
    {
      this.activity.images.clear();
      this.activity.page = 1;
      this.activity.totalPages = 1;
      // Position 0 is the fixed folder built with id 0, so it loads with folderId 0 and viewType
      // 1. Real folders load with their own id and viewType 2.
      if (position == 0)
      {
        this.activity.folderId = 0;
        this.activity.viewType = 1;
        this.activity.loadImages( this.activity.folderId,  this.activity.viewType);
      }
      else
      {
        this.activity.folderId = this.activity.folders.get(position).getId();
        this.activity.viewType = 2;
        this.activity.loadImages( this.activity.folderId,  this.activity.viewType);
      }
    }
    this.activity.folderAdapter.notifyDataSetChanged();
  }
}
