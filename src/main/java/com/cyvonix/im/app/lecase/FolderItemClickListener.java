package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

class FolderItemClickListener  implements AdapterView.OnItemClickListener
{
  FolderItemClickListener(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
	  System.out.println("position:"+paramInt);
	  System.out.println("size:"+this.activity.folders.size());
    // The tapped position is stored even for the add tile.
    this.activity.selectedCount = paramInt;
    this.activity.editMode = false;
    int i = -1 + this.activity.folders.size();
    if (paramInt == i)
     this.activity.showAddFolderDialog();
    else
    {
      // The old folder's images and paging are reset first, because loaded results are appended.
      this.activity.images.clear();
      this.activity.page = 1;
      this.activity.totalPages = 1;
      // Position 0 loads with folder id 0 and view type 1. Other folders load by their own id with
      // view type 2.
      if (paramInt == 0)
      {
        this.activity.folderId = 0;
        this.activity.viewType = 1;
        this.activity.loadImages( this.activity.folderId,  this.activity.viewType);
      }
      else
      {
        this.activity.folderId = ((V3CaseImgFolderVO) this.activity.folders.get(paramInt)).getId();
        this.activity.viewType = 2;
        this.activity.loadImages( this.activity.folderId,  this.activity.viewType);
      }
    }
    this.activity.folderAdapter.notifyDataSetChanged();
  }
}
