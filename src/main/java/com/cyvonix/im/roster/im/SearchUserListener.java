/*
 * Handles the user search reply. The loading dialog is closed first on every reply, then the first
 * returned user opens IMUserInfoActivity_ as the "userInfo" extra.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;

/**
 * A found user opens the profile screen; otherwise "用户不存在" is shown.
 */
class SearchUserListener implements Response.Listener<UserInfoResponse> {
	final IMSearchView searchView;

	SearchUserListener(IMSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onResponse(UserInfoResponse response) {
		searchView.loadingDialog.dismiss();
		// An empty or null list, or a first user whose id is "0", both count as not found.
		if (response.getInfos() != null && response.getInfos().size() > 0
				&& !response.getInfos().get(0).getId().equals("0")) {
			Intent intent = new Intent(searchView, IMUserInfoActivity_.class);
			intent.putExtra("userInfo", response.getInfos().get(0));
			searchView.startActivity(intent);
		} else {
			Toast.makeText(searchView.context, "用户不存在", Toast.LENGTH_SHORT).show();
		}
	}
}
