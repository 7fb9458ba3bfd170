/*
 * Builds the form body for a Volley request that asks for a phone-binding SMS code. getParams
 * fills an SmsRequest with a fixed uid, an encrypted auth code, a signature over the type followed
 * by the phone, and the phone itself, then sends its JSON under the single field data. The phone
 * comes from the constructor, and the activity is kept in a field.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.im.app.util.Encryptor;
import com.cyvonix.im.lkxle.bean.SmsRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定手机号的短信验证码请求：表单字段 "data" 为 SmsRequest 的 JSON（与 SendCodeRequest2 相同）。
 */
class SendCodeRequest extends StringRequest {
	final BindThreeActivity activity;

	private final String phone;

	SendCodeRequest(BindThreeActivity activity, int method, String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, String phone) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	protected Map<String, String> getParams() {
		SmsRequest request = new SmsRequest();
		request.setUid("1234");
		request.setAuthCode(Encryptor.encrypt("YOUR_SMS_ACCOUNT"
				+ "YOUR_SMS_PASSWORD"));
		// The same type value feeds both the signature and setType, so what is signed matches what
		// is sent.
		String type = "2";
		request.setSign(Encryptor.encrypt(type + phone
				+ "YOUR_SMS_SIGN_KEY"));
		request.setType(type);
		request.setPhone(phone);
		request.setContent("");

		Map<String, String> params = new HashMap<String, String>();
		params.put("data", JSON.toJSONString(request));
		return params;
	}
}
