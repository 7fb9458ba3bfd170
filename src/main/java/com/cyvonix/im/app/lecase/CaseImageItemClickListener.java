package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.app.ImageDetailsActivity;
import com.cyvonix.im.lkxle.bean.ImgVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Opens the image viewer for a tapped image, or the add popup for the first tile.
 */
class CaseImageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CaseImageActivity activity;
  
  CaseImageItemClickListener(CaseImageActivity paramCaseImageActivity)
  {
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // Position 0 is the "add image" tile; the others open the image viewer
    if (paramInt != 0)
    {
      List localList = new ArrayList();
      Iterator localIterator = this.activity.images.iterator();
      while (localIterator.hasNext()) {
        localList.add(((ImgVo)localIterator.next()).getFileUrl());
      }
      // images holds the add tile at index 0, so its URL is dropped to leave only real images.
      localList.remove(0);
      Intent localIntent = new Intent(this.activity.context, ImageDetailsActivity.class);
      localIntent.putExtra("iamge_paths", (Serializable)localList);
      // Grid positions are shifted by the add tile. For example, position 3 opens the third real
      // image at index 2.
      localIntent.putExtra("image_position", paramInt - 1);
      this.activity.startActivity(localIntent);
      return;
    }
    this.activity.showPopupWindow();
  }
}
