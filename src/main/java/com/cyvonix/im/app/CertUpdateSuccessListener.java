/*
 * Volley success callback for the certificate update. On any response it toasts success, opens
 * MainActivity and finishes the profile activity, so that screen leaves the back stack. The
 * response body is never inspected.
 */
package com.cyvonix.im.app;

import android.content.Intent;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.BaseResponse;

class CertUpdateSuccessListener implements
		Response.Listener<BaseResponse> {
	final LawyerProfileActivity profile;

	CertUpdateSuccessListener(LawyerProfileActivity profile) {
		this.profile = profile;
	}

	@Override
	public void onResponse(BaseResponse response) {
		// 返回首页
		profile.showToast("证书、年检页更新成功");
		Intent intent = new Intent(profile.getApplicationContext(),
				MainActivity.class);
		profile.startActivity(intent);
		profile.finish();
	}
}
