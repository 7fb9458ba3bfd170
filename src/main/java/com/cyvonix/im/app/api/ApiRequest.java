/*
 * Volley request for api.do calls. getParams turns body into JSON and encrypts it with RsaCipher's
 * public key, wraps it with keyId in an envelope, encodes that with TextCodec, and posts it
 * together with the method name. parseNetworkResponse reverses the chain: TextCodec decode, read
 * data, then RSA-decrypt with the private key. A reCode other than "00" becomes an error carrying
 * reMsg, and any exception becomes a ParseError. Successful results reach the listener through
 * deliverResponse.
 */
package com.cyvonix.im.app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cyvonix.im.app.util.RsaCipher;
import com.cyvonix.im.app.util.TextCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * api.do 请求：与 ShareUtil 相同的协议（method + Base64 的 {keyId, data: RSA(JSON)}），
 * 应答解密后解析为 respClass；reCode 不是 "00" 时把 reMsg 交给 ErrorListener。
 */
public class ApiRequest<T> extends Request<T> {

	public static final String URL = "http://api.example/phone/api.do";

	private final String method;

	private final Object body;

	private final Class<T> respClass;

	private final Response.Listener<T> listener;

	public ApiRequest(String method, Object body, Class<T> respClass,
			Response.Listener<T> listener, Response.ErrorListener errorListener) {
		super(Method.POST, URL, errorListener);
		this.method = method;
		this.body = body;
		this.respClass = respClass;
		this.listener = listener;
		// Caching is off, so every call goes to the server.
		setShouldCache(false);
	}

	@Override
	protected Map<String, String> getParams() {
		JSONObject envelope = new JSONObject();
		envelope.put("keyId", "1427706404749");
		envelope.put("data", RsaCipher.encryptByPublicKey(JSON.toJSONString(body)));
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", method);
		params.put("data", TextCodec.encode(envelope.toString()));
		return params;
	}

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		try {
			// The bytes are read as UTF-8 before decoding, the inverse of the encode step in
			// getParams.
			String data = JSON.parseObject(TextCodec.decode(new String(response.data, "UTF-8")))
					.getString("data");
			String json = RsaCipher.decryptByPrivateKey(data);
			JSONObject result = JSON.parseObject(json);
			if (!"00".equals(result.getString("reCode"))) {
				return Response.error(new VolleyError(result.getString("reMsg")));
			}
			// The decrypted JSON is parsed twice: once loosely to check reCode, then into
			// respClass.
			return Response.success(JSON.parseObject(json, respClass),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(T response) {
		listener.onResponse(response);
	}
}
