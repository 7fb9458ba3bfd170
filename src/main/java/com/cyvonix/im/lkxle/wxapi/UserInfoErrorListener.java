/*
 * Handles a failed profile request by printing the Volley message and closing the entry activity,
 * without the toast that TokenErrorListener shows.
 */
package com.cyvonix.im.lkxle.wxapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {

	final WXEntryActivity activity;

	UserInfoErrorListener(WXEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {

		System.out.println(error.getMessage());
		activity.finish();
	}
}
