/*
 * Volley string request for the SMS verification code. Its body is a single parameter, data,
 * holding a fastjson-serialised SmsRequest. getParams builds that body only when Volley asks for
 * it, so the phone number is read from the activity at send time rather than at construction.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.im.lkxle.bean.SmsRequest;
import com.cyvonix.im.app.util.Encryptor;

import java.util.HashMap;
import java.util.Map;

class SendCodeRequest2 extends StringRequest {
	final ResetPwdActivity activity;

	private final String code;

	SendCodeRequest2(ResetPwdActivity activity, int method, String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, String code) {
		super(method, url, listener, errorListener);
		this.activity = activity;
		this.code = code;
	}

	@Override
	protected Map<String, String> getParams() {
		SmsRequest request = new SmsRequest();
		request.setUid("1234");
		request.setAuthCode(Encryptor.encrypt("YOUR_SMS_ACCOUNT"
				+ "YOUR_SMS_PASSWORD"));
		String type = "2";
		// The sign is the encrypted concatenation of type, the code given to the constructor and
		// the key text. The type set below must therefore be this same value.
		request.setSign(Encryptor.encrypt(type + code
				+ "YOUR_SMS_SIGN_KEY"));
		request.setType(type);
		request.setPhone(activity.phoneInput.getText().toString());
		request.setContent("");

		Map<String, String> params = new HashMap<String, String>();
		params.put("data", JSON.toJSONString(request));
		return params;
	}
}
