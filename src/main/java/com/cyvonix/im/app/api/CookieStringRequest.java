/*
 * GET request returning a String with caching off. It adds a Cookie header carrying JSESSIONID
 * when setSessionId was called before the request is sent.
 */
package com.cyvonix.im.app.api;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * GET 字符串请求，带上网页端的会话 Cookie（JSESSIONID）
 */
public class CookieStringRequest extends StringRequest {

	private String sessionId;

	public CookieStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(Method.GET, url, listener, errorListener);
		setShouldCache(false);
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Override
	public Map<String, String> getHeaders() throws AuthFailureError {
		// The headers are copied into a new map so the cookie can be added without touching the
		// superclass's map. With no session id they pass through unchanged.
		Map<String, String> headers = new HashMap<String, String>(super.getHeaders());
		if (sessionId != null) {
			headers.put("Cookie", "JSESSIONID=" + sessionId);
		}
		return headers;
	}
}
