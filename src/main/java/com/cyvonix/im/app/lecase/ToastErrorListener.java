/*
 * Volley error callback for the case file update screen that only toasts the error message,
 * leaving any loading dialog alone.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ToastErrorListener
  implements Response.ErrorListener
{
  final CaseFileUpdateActivity activity;
  
  ToastErrorListener(CaseFileUpdateActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    this.activity.showToast(error.getMessage());
  }
}
