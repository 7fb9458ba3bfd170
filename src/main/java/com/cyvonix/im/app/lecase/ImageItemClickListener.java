package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.app.ImageDetailsActivity2;
import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.app.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Opens the image viewer with all non-empty image URLs, starting at the tapped grid position.
 */
class ImageItemClickListener   implements AdapterView.OnItemClickListener
{
  ImageItemClickListener(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  
  final V3CaseImagesActivity activity;
  @Override
  public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ArrayList localArrayList = new ArrayList();
    int position = paramInt;
    int index = 0;
for (V3CaseImg image : this.activity.images)
    {
      if (StringUtils.isEmpty(image.getImgUrl()))
      {
        if (index++ < paramInt)
          position--;
        continue;
      }
      index++;
      localArrayList.add(image.getImgUrl());
    }
    
    Intent localIntent = new Intent(this.activity.context, ImageDetailsActivity2.class);
    // The extra keys are used exactly as spelled, so the receiving screen must read the same
    // strings.
    localIntent.putExtra("iamge_paths", (Serializable)localArrayList);
    localIntent.putExtra("image_position", position);
    this.activity.startActivity(localIntent);
  }
}
