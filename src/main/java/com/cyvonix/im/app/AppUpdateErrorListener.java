package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 
 *  应用更新失败监听器
 */
class AppUpdateErrorListener implements Response.ErrorListener {

	final MainActivity activity;

	AppUpdateErrorListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		Toast.makeText(activity.context, volleyerror.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
