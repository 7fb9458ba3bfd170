/*
 * Volley success callback for a BaseResponse, tied to an EcardNewActivity; onResponse is empty, so
 * the response it receives is discarded.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.lkxle.bean.BaseResponse;

class BaseResponseListener implements com.android.volley.Response.Listener<BaseResponse>{

    final EcardNewActivity activity;

    BaseResponseListener(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse response) {

    }
}
