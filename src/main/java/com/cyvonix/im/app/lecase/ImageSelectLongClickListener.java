/*
 * Long-pressing any image toggles image edit mode. This shows or hides the bottom action menu and
 * redraws the grid so each row's checkbox appears or disappears.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

class ImageSelectLongClickListener  implements AdapterView.OnItemLongClickListener
{
  ImageSelectLongClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
@Override
public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    if ( this.activity.editMode)
    {
       this.activity.editMode = false;
       this.activity.bottomMenu.setVisibility(View.GONE);
    }
    
    else
    {
       this.activity.editMode = true;
       this.activity.bottomMenu.setVisibility(View.VISIBLE);
    }
    
     this.activity.imageAdapter.notifyDataSetChanged();
    // Returning true consumes the long press, so no item click follows from the same touch.
    return true;
  }
}
