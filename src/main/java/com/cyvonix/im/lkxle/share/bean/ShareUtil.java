/*
 * Sends third-party account login and bind requests to a remote API through Volley and reports the
 * outcome to a ShareLoginListener. Both calls post a form with a "method" name and a "data" field.
 * That field is the request JSON encrypted by RsaCipher with the public key, wrapped with a keyId
 * into a JSON object, then encoded by TextCodec. Responses are unwrapped in the reverse order into
 * a LoginResponse, whose reCode picks the listener callback.
 */
package com.cyvonix.im.lkxle.share.bean;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.lkxle.bean.BindThreeAccountRequest;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.RsaCipher;
import com.cyvonix.im.app.util.TextCodec;

import java.util.HashMap;
import java.util.Map;

public class ShareUtil {

    /**
     * Supplies the Volley queue and the Toasts; bind also casts it to Activity and finishes it, so
     * it must be an Activity whenever bind is used.
     */
    Context context;
    ShareLoginListener listener;

    public ShareUtil(Context context, ShareLoginListener listener) {
        this.context = context;
        this.listener = listener;
    }


    /**
     * Serializes the whole request with fastjson and posts it as user.third_party_bind. Any parsed
     * response finishes the activity, whether it succeeded or not, while a network error only
     * shows a toast and leaves the activity open.
     */
    public void bind(final BindThreeAccountRequest request) {
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.example/phone/api.do",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Unwraps the response in the reverse order of getParams: TextCodec-decode
                        // the body, take its "data" string, decrypt it with the private key, then
                        // map it to LoginResponse. A body that is not JSON or has no "data" throws
                        // here, and the listener is never called.
                        String data = JSON.parseObject(TextCodec.decode(s)).getString("data");
                        String json = RsaCipher.decryptByPrivateKey(data);
                        System.out.println("请求成功");
                        LoginResponse loginResponse = JSON.parseObject(json, LoginResponse.class);
                        if ("00".equals(loginResponse.getReCode())) {
                            listener.successLogin(loginResponse);
                        } else {
                            // Any reCode other than "00" shows the server's reMsg in a short toast
                            // before the activity finishes.
                            Toast.makeText(context, "绑定失败:" + loginResponse.getReMsg(), Toast.LENGTH_SHORT).show();
                        }
                        ((Activity) context).finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(context, volleyError.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("method", "user.third_party_bind");
                String s = RsaCipher.encryptByPublicKey(JSON.toJSONString(request));
                JSONObject jsonObject = new JSONObject();
                LuximApplication.getInstance().getSession();
                jsonObject.put("keyId", "1427706404749");
                jsonObject.put("data", s);
                String encodedData = TextCodec.encode(jsonObject.toString());
                map.put("data", encodedData);
                return map;
            }
        };
        queue.add(stringRequest);

    }

    /**
     * Logs in by openId only; accessToken is never sent and is just handed back through
     * code14ToDo. A reCode other than "00" or "14" is ignored: no callback, no toast, and the
     * activity stays open.
     */
    public void login(final String accessToken, final String openId) {
        RequestQueue queue = ImageLoader.getInstance().getRequestQueue(context);
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "http://api.example/phone/api.do",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        String data = JSON.parseObject(TextCodec.decode(s)).getString("data");
                        String json = RsaCipher.decryptByPrivateKey(data);
                        System.out.println("请求成功");
                        LoginResponse loginResponse = JSON.parseObject(json, LoginResponse.class);
                        if ("00".equals(loginResponse.getReCode())) {
                            listener.successLogin(loginResponse);
                        }else if("14".equals(loginResponse.getReCode())){
                            listener.code14ToDo(accessToken,openId);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Toast.makeText(context, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                map.put("method", "user.third_party_login");
                // Builds the payload by string concatenation with single quotes instead of
                // serializing it, so openId is inserted as it is; for example, openId abc gives
                // {'thirdPartyAccount':'abc'}.
                String s = RsaCipher.encryptByPublicKey("{'thirdPartyAccount':'" + openId + "'}");
                JSONObject jsonObject = new JSONObject();
                LuximApplication.getInstance().getSession();
                jsonObject.put("keyId", "1427706404749");
                jsonObject.put("data", s);
                String encodedData = TextCodec.encode(jsonObject.toString());
                map.put("data", encodedData);
                return map;
            }
        };
        queue.add(stringRequest);

    }

    /**
     * Receives successLogin for reCode "00" from either call, and code14ToDo only from login for
     * reCode "14".
     */
    public interface ShareLoginListener {
        void successLogin(LoginResponse response);

        void code14ToDo(String accessToken , String openId);
    }
}
