/*
 * When a delete request fails, redraws the image grid from its current list and shows a failure
 * message.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
	
	final V3CaseImagesActivity activity;
	 DeleteErrorListener(V3CaseImagesActivity activity)
	  {
	    this.activity = activity;
	  }
	@Override
	public void onErrorResponse(VolleyError error)
    {
      this.activity.imageAdapter.notifyDataSetChanged();
      this.activity.showToast("删除失败");
    }

}
