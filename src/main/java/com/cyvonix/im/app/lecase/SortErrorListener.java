/*
 * When a sort request fails, shows the error's message and leaves the image list and its order on
 * screen unchanged.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SortErrorListener implements Response.ErrorListener
{
  SortErrorListener(ImageGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  final ImageGridAdapter adapter;
   @Override
   public void onErrorResponse(VolleyError error)
  {
    this.adapter.activity.showToast(error.getMessage());
  }
}
