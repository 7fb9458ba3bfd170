/*
 * Long-pressing a folder tile toggles the activity's folder edit mode and redraws the folder grid.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

class FolderEditLongClickListener  implements AdapterView.OnItemLongClickListener
{
  FolderEditLongClickListener(V3CaseImagesActivity activity)
  {
    this.activity = activity;
  }
  final V3CaseImagesActivity activity;
@Override
public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
  {
    // the first ("unclassified") and the last ("add") item cannot be edited
    if (position != (this.activity.folders).size() - 1 && position != 0)
    {
      // FolderGridAdapter reads folderMode to show edit icons and shake the editable tiles.
      if (this.activity.folderMode)
        this.activity.folderMode = false;
      else
        this.activity.folderMode = true;
      this.activity.folderAdapter.notifyDataSetChanged();
    }
    // Returning true consumes the press for every position, including the two fixed tiles that are
    // not toggled.
    return true;
  }
}
