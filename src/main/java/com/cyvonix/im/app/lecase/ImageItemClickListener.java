/*
 * Opens the full-screen image viewer with every image that has a URL, starting at the tapped
 * image.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.app.ImageDetailsActivity2;
import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.app.util.StringUtils;

import java.util.ArrayList;

class ImageItemClickListener   implements AdapterView.OnItemClickListener
{
  ImageItemClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  
  final V3CaseImagesActivity activity;
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    ArrayList imageUrls = new ArrayList();
    int imagePosition = position;
    int index = 0;
// Images with an empty URL are left out. Each one before the tapped position moves the start index
// down by one: for [A, empty, B] and a tap at 2, the list is [A, B] and the start index is 1,
// which is B.
for (V3CaseImg image : this.activity.images)
    {
      if (StringUtils.isEmpty(image.getImgUrl()))
      {
        if (index++ < position)
          imagePosition--;
        continue;
      }
      index++;
      imageUrls.add(image.getImgUrl());
    }
    
    Intent intent = new Intent(this.activity.context, ImageDetailsActivity2.class);
    intent.putExtra("iamge_paths", imageUrls);
    intent.putExtra("image_position", imagePosition);
    this.activity.startActivity(intent);
  }
}
