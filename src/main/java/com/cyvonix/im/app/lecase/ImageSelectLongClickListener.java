package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

/**
 * Toggles image edit mode and the bottom menu together.
 */
class ImageSelectLongClickListener  implements AdapterView.OnItemLongClickListener
{
  ImageSelectLongClickListener(V3CaseImagesActivity paramV3CaseImagesActivity)
  {
    this.activity = paramV3CaseImagesActivity;
  }
  final V3CaseImagesActivity activity;
@Override
public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if ( this.activity.editMode)
    {
       this.activity.editMode = false;
       // 8 is View.GONE and 0 below is View.VISIBLE.
       this.activity.bottomMenu.setVisibility(8);
    }
    
    else
    {
       this.activity.editMode = true;
       this.activity.bottomMenu.setVisibility(0);
    }
    
     this.activity.imageAdapter.notifyDataSetChanged();
    return true;
  }
}
