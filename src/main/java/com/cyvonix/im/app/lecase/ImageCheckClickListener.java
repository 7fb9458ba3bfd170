/*
 * Keeps the activity's selectedImages in step with one image's checkbox in the image grid.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.CheckBox;

import com.cyvonix.im.lkxle.bean.V3CaseImg;

class ImageCheckClickListener  implements View.OnClickListener
{
  ImageCheckClickListener(ImageGridAdapter adapter, CheckBox checkBox, V3CaseImg image)
  {
    this.adapter = adapter;
    this.checkBox = checkBox;
    this.image = image;
  }
  final ImageGridAdapter adapter;
  private final CheckBox checkBox;
  private final V3CaseImg image;
  
  @Override
  public void onClick(View view)
  {
    // A CheckBox toggles itself before its click listener runs, so isChecked gives the new state:
    // checked adds the image, unchecked removes it.
    if (this.checkBox.isChecked())
    {
      this.adapter.activity.selectedImages.add(this.image);
      return;
    }
    this.adapter.activity.selectedImages.remove(this.image);
  }
}
