package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press anywhere toggles delete mode for the whole grid.
 */
class CaseImageItemLongClickListener
  implements AdapterView.OnItemLongClickListener
{
  final CaseImageActivity activity;
  
  CaseImageItemLongClickListener(CaseImageActivity paramCaseImageActivity)
  {
    this.activity = paramCaseImageActivity;
  }
  
  @Override
  public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (this.activity.selectMode) {
      this.activity.selectMode = false;
    } else {
      this.activity.selectMode = true;
    }
    // Rebinding shows or hides the delete icons. Returning true consumes the press so no click
    // follows.
    this.activity.imageAdapter.notifyDataSetChanged();
    return true;
  }
}
