/*
 * Volley success callback for a tag deletion: any response that reaches it removes the captured
 * tag from the activity's list and refreshes the tag adapter.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.FileTag;

class FileTagDeleteListener
  implements Response.Listener<BaseResponse>
{
  final CaseFileUpdateActivity activity;
  private final FileTag tag;
  
  FileTagDeleteListener(CaseFileUpdateActivity activity, FileTag tag)
  {
    this.activity = activity;
    this.tag = tag;
  }
  
  public void onDeleteSuccess(BaseResponse response)
  {
    // Removal matches the tag object by equals, not by list position.
    this.activity.tags.remove(this.tag);
    this.activity.tagAdapter.notifyDataSetChanged();
  }
  
  @Override
  public void onResponse(BaseResponse response)
  {
    onDeleteSuccess(response);
  }
}
