/*
 * Volley error callback for the case image screen that hides the activity's loading dialog and
 * toasts the error message.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CaseImageErrorListener
  implements Response.ErrorListener
{
  final CaseImageActivity activity;
  
  CaseImageErrorListener(CaseImageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    this.activity.loadingDialog.dismiss();
    this.activity.showToast(error.getMessage());
  }
}
