/*
 * After the server accepts a new image order, clears the list and reloads the current folder from
 * page 1, so positions and numbers match the server's sort.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class SortSuccessListener implements Response.Listener
{
  SortSuccessListener(ImageGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  final ImageGridAdapter adapter;
public void onSortSuccess(BaseResponse response)
  {
    this.adapter.activity.images.clear();
    this.adapter.activity.page = 1;
    this.adapter.activity.totalPages = 1;
    this.adapter.activity.loadImages( this.adapter.activity.folderId,  this.adapter.activity.viewType);
  }

  @Override
  public void onResponse(Object
 response)
  {
	  onSortSuccess((BaseResponse)response);
  }
}
