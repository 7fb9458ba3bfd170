/*
 * Error callback for the schedule load that toasts the Volley error message.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// 日程加载失败
class ScheduleErrorListener implements Response.ErrorListener {
	final ScheduleFragment fragment;

	ScheduleErrorListener(ScheduleFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The fragment may be detached by the time the reply arrives. getActivity is then null,
		// and there is no context to toast with.
		if (fragment.getActivity() == null) {
			return;
		}
		Toast.makeText(fragment.getActivity(), error.getMessage(),
				Toast.LENGTH_SHORT).show();
	}
}
