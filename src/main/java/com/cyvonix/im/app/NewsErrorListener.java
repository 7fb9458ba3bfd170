/*
 * Shows a news request failure as a toast, unless the fragment is no longer attached.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 
 *  读取新闻失败监听器
 */
class NewsErrorListener implements Response.ErrorListener {

	final HomeFragment fragment;

	NewsErrorListener(final HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError volleyerror) {
		// getActivity is null once the fragment is detached, and the toast needs that context.
		if (fragment.getActivity() == null) {
			return;
		}
		Toast.makeText(fragment.getActivity(), volleyerror.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}
}
