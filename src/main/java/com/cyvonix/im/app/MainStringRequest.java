/*
 * Volley string request that keeps a reference to the main activity; the method, URL and listeners
 * go straight to StringRequest.
 */
package com.cyvonix.im.app;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 
 *  主页字符串请求
 */
class MainStringRequest extends StringRequest {
	
	@Override
	protected Map<String, String> getParams() throws AuthFailureError {
		return super.getParams();
	}

	final MainActivity activity;

	MainStringRequest(final MainActivity activity, int i, String s,
			Response.Listener listener, Response.ErrorListener errorlistener) {
		super(i, s, listener, errorlistener);
		this.activity = activity;
	}

}
