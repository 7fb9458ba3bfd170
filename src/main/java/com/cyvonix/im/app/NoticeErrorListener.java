/*
 * Volley error callback for the notice request; it shows the error message in a short toast.
 */
package com.cyvonix.im.app;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoticeErrorListener implements Response.ErrorListener {
	final NoticeFragment fragment;

	NoticeErrorListener(NoticeFragment noticeFragment) {
		fragment = noticeFragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The fragment may have been detached by the time the response arrives, and a toast needs
		// a context, so the method returns without showing anything.
		if (fragment.getActivity() == null) {
			return;
		}
		Toast.makeText(fragment.getActivity(), error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}
}
