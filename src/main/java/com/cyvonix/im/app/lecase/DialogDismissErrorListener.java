/*
 * Volley error callback for the case file update screen that dismisses the loading dialog passed
 * in at construction, not one held by the activity, then toasts the error message.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class DialogDismissErrorListener
  implements Response.ErrorListener
{
  final CaseFileUpdateActivity activity;
  private final LoadingDialog dialog;
  
  DialogDismissErrorListener(CaseFileUpdateActivity activity, LoadingDialog dialog)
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
