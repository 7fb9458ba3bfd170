/*
 * Handles a failed token exchange: it prints the Volley message, shows a short toast and finishes
 * the entry activity, so the sign-in flow ends there.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TokenErrorListener implements Response.ErrorListener {

	final WXEntryActivity activity;

	TokenErrorListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		System.out.println(error.getMessage());
		Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
