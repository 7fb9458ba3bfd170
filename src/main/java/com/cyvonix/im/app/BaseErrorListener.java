/*
 * Volley error callback tied to an EcardNewActivity; onErrorResponse is empty, so any request
 * failure it receives has no visible effect.
 */
package com.cyvonix.im.app;

import com.android.volley.VolleyError;

class BaseErrorListener implements com.android.volley.Response.ErrorListener{

    final EcardNewActivity activity;

    BaseErrorListener(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
