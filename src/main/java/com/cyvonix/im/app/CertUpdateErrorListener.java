/*
 * Volley error callback for the certificate and annual-inspection page update. It shows a toast on
 * the profile activity with the error's message appended.
 */
package com.cyvonix.im.app;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CertUpdateErrorListener implements Response.ErrorListener {
	final LawyerProfileActivity profile;

	CertUpdateErrorListener(LawyerProfileActivity profile) {
		this.profile = profile;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		profile.showToast("证书、年检页更新失败：" + error.getMessage());
	}
}
