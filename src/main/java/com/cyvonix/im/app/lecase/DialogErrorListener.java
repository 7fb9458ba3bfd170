package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.dialog.LoadingDialog;

/**
 * Closes the loading dialog on a network error so it does not stay up, then shows a toast.
 */
class DialogErrorListener  implements Response.ErrorListener
{
  DialogErrorListener(V3CaseImagesActivity paramV3CaseImagesActivity, LoadingDialog paramLoadingDialog)
  {
    this.activity = paramV3CaseImagesActivity;
    this.dialog = paramLoadingDialog;
  }
  final V3CaseImagesActivity activity;
  private final LoadingDialog dialog;
@Override
public void onErrorResponse(VolleyError paramVolleyError)
  {
    this.dialog.dismiss();
    this.activity.showToast("网络出错");
  }
}
