package com.cyvonix.im.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.cyvonix.im.app.util.RsaCipher;
import com.cyvonix.im.app.util.TextCodec;
import com.cyvonix.im.lkxle.bean.LoginRequest;
import com.cyvonix.im.lkxle.bean.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

	private static NetworkResponse answer(String json) {
		JSONObject envelope = new JSONObject();
		envelope.put("data", RsaCipher.encryptByPublicKey(json));
		return new NetworkResponse(TextCodec.convertText(envelope.toString()).getBytes());
	}

	@Test
	public void bodyIsEncryptedJsonAndAnswersAreDecoded() throws Exception {
		LoginRequest body = new LoginRequest("13800000000", "长密码".repeat(20));
		ApiRequest<LoginResponse> request = new ApiRequest<LoginResponse>("user.login", body,
				LoginResponse.class, null, null);
		Map<String, String> params = request.getParams();
		assertEquals("user.login", params.get("method"));
		JSONObject envelope = JSON.parseObject(TextCodec.transformText(params.get("data")));
		assertEquals("1427706404749", envelope.getString("keyId"));
		assertEquals(JSON.toJSONString(body), RsaCipher.decryptByPrivateKey(envelope.getString("data")));

		Response<LoginResponse> ok = request.parseNetworkResponse(
				answer("{\"reCode\":\"00\",\"user\":{\"id\":\"7\",\"phone\":\"13800000000\"}}"));
		assertNull(ok.error);
		assertEquals("13800000000", ok.result.getUser().getPhone());

		Response<LoginResponse> refused = request.parseNetworkResponse(
				answer("{\"reCode\":\"01\",\"reMsg\":\"用户名或密码错误\"}"));
		assertEquals("用户名或密码错误", refused.error.getMessage());
	}
}
