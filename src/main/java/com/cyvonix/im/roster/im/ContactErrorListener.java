/*
 * On a failed user-info request, a toast is shown if the fragment still has an activity. The
 * success path then runs with a newly built response, so local contacts are still keyed, sorted
 * and shown.
 */
package com.cyvonix.im.roster.im;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;

/**
 * Without the server's answer the contacts are shown from the local rows only.
 */
class ContactErrorListener implements Response.ErrorListener {
	final ContactListFragment fragment;

	ContactErrorListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		if (fragment.getActivity() != null) {
			Toast.makeText(fragment.getActivity(), "服务器忙！稍后重试", Toast.LENGTH_SHORT).show();
		}
		new ContactInfoListener(fragment).onResponse(new UserInfoResponse());
	}
}
