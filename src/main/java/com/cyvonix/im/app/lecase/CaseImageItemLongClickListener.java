/*
 * Long-pressing any grid tile toggles the activity's delete mode and redraws the grid so delete
 * icons appear or vanish; returning true consumes the press so no ordinary click follows.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

class CaseImageItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final CaseImageActivity activity;
  
  CaseImageItemLongClickListener(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (this.activity.selectMode) {
      this.activity.selectMode = false;
    } else {
      this.activity.selectMode = true;
    }
    this.activity.imageAdapter.notifyDataSetChanged();
    return true;
  }
}
