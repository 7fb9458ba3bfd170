/*
 * Confirms a login found by scanning a code. The confirm button's listener drives the flow, and
 * requestToken queues a user.getToken ApiRequest with the current user id and the scanned loginId.
 * ScanLoginSuccessListener is given that loginId. confirmScanLogin builds a scan-login URL from
 * the loginId, a token and the user id, and sends it as a CookieStringRequest carrying the given
 * session id. Both requests go through the ImageLoader's shared queue.
 */
package com.cyvonix.im.app;

import android.net.Uri;
import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.gc.materialdesign.views.ButtonFlat;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.api.CookieStringRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.lkxle.bean.ScanLoginRequest;
import com.cyvonix.im.lkxle.bean.ScanLoginResponse;
import com.cyvonix.im.app.util.ImageLoader;

/**
 * 扫一扫成功二维码做处理界面
 */
public class ScanLoginActivity extends BaseActivity {
    private ButtonFlat loginButton;
    private ButtonFlat cancelButton;

    /**
     * 扫码登录接口请求
     */
    protected void requestToken(String loginId) {
        // The current user's id comes from imHelper on the base activity.
        ScanLoginRequest login = new ScanLoginRequest(imHelper.userId().get(), loginId);
        ApiRequest<ScanLoginResponse>
                loginRequest= new ApiRequest<ScanLoginResponse>("user.getToken",
                login, ScanLoginResponse.class, new ScanLoginSuccessListener(this,loginId),
                new ScanLoginErrorListener(this));
        ImageLoader.getInstance().getRequestQueue(context).add(loginRequest);
    }

    /**
     * 确认登录请求
     */
    protected void confirmScanLogin(String loginId, String token, String sessionid) {
        // Each value is passed through Uri.encode so reserved characters cannot split the query; a
        // token a&b is sent as a%26b.
        String loginurl = "http://lc.app.example/user/scanLogin.do?" +
                "loginId=" + Uri.encode(loginId) +
                "&token=" + Uri.encode(token) +
                "&userId=" + Uri.encode(String.valueOf(imHelper.userId().get()));

        System.out.println("loginId:" + loginId);

        CookieStringRequest request = new CookieStringRequest(loginurl,
                new ScanLoginResultListener(this), new ScanLoginConnectErrorListener(this));
        // The session id is set before the request is queued.
        request.setSessionId(sessionid);
        // getHeaders is declared to throw AuthFailureError; here the headers are only printed, so
        // a failure is logged and the request is still queued.
        try {
            System.out.println("requestHeader=" + request.getHeaders().keySet().toString());
        } catch (AuthFailureError e) {
            e.printStackTrace();
        }
        ImageLoader.getInstance().getRequestQueue(context).add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        loginButton = (ButtonFlat) findViewById(R.id.login);
        cancelButton = (ButtonFlat) findViewById(R.id.cancel);

        // Both buttons are found in onCreate after setContentView, so the listeners attach to
        // views in activity_scan_login.
        loginButton.setOnClickListener(new ScanLoginConfirmClickListener(this));
        cancelButton.setOnClickListener(new ScanLoginCloseClickListener(this));
    }
}
