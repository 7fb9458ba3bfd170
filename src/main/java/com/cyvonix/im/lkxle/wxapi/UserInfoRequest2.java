/*
 * Volley string request for the profile call built in fetchUserInfo. It keeps the activity and
 * returns only the base parameters, because the access token and openid travel in the URL query.
 */
package com.cyvonix.im.lkxle.wxapi;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class UserInfoRequest2 extends StringRequest {

	final WXEntryActivity activity;

	UserInfoRequest2(WXEntryActivity activity, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return super.getParams();
	}
}
