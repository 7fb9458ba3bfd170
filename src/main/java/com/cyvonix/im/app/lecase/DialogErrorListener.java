/*
 * When a request fails, closes the loading dialog and shows a network error message.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

class DialogErrorListener  implements Response.ErrorListener
{
  DialogErrorListener(V3CaseImagesActivity activity, LoadingDialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  final V3CaseImagesActivity activity;
  private final LoadingDialog dialog;
@Override
public void onErrorResponse(VolleyError error)
  {
    // The dialog is closed first so the error message is not left behind a loading spinner.
    this.dialog.dismiss();
    this.activity.showToast("网络出错");
  }
}
