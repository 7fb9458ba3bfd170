/*
 * Volley error callback for an image deletion: it dismisses the loading dialog passed in at
 * construction and shows the error message as a toast.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class ImageDeleteErrorListener
  implements Response.ErrorListener
{
  final CaseImageActivity activity;
  private final LoadingDialog dialog;
  
  ImageDeleteErrorListener(CaseImageActivity activity, LoadingDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  @Override
  public void onErrorResponse(VolleyError error)
  {
    this.dialog.dismiss();
    this.activity.showToast(error.getMessage());
  }
}
