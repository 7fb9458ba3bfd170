/*
 * Grid tap handler: the add tile shows the activity's popup window, while any other tile opens
 * ImageDetailsActivity on the list of all image URLs.
 */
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

class CaseImageItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CaseImageActivity activity;
  
  CaseImageItemClickListener(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Position 0 is the "add image" tile; the others open the image viewer
    if (position != 0)
    {
      List imageUrls = new ArrayList();
      Iterator iterator = this.activity.images.iterator();
      while (iterator.hasNext()) {
        imageUrls.add(((ImgVo)iterator.next()).getFileUrl());
      }
      // Entry 0 matches grid position 0, the add tile, so removing it makes index position - 1
      // point at the tapped image; for example, tapping position 3 opens index 2, which holds the
      // URL of images[3].
      imageUrls.remove(0);
      Intent intent = new Intent(this.activity.context, ImageDetailsActivity.class);
      // The receiving screen must read this exact key.
      intent.putExtra("iamge_paths", (Serializable)imageUrls);
      intent.putExtra("image_position", position - 1);
      this.activity.startActivity(intent);
      return;
    }
    this.activity.showPopupWindow();
  }
}
