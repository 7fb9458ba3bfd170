/*
 * A string request for the settings screen whose getParams returns the base result unchanged, so
 * it adds no parameters of its own.
 */
package com.cyvonix.im.app;

import com.android.volley.AuthFailureError;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class SystemSetStringRequest extends StringRequest {
  final SystemSetInfoActivity activity;
  
  SystemSetStringRequest(SystemSetInfoActivity activity, int method, String url, Listener<String> listener, ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.activity = activity;
  }
  
  protected Map<String, String> getParams() throws AuthFailureError {
    return super.getParams();
  }
}
