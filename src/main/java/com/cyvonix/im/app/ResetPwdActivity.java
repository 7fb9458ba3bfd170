/*
 * Runs the password reset screen: phone, SMS code and the new password entered twice. The get-code
 * button leads to requestVerificationCode, which queues a POST request with the phone. The confirm
 * button leads to resetPassword, which shows a LoadingDialog and queues a user.resetPwd
 * ApiRequest. A ContentObserver on the SMS provider passes changes to SmsCodeCallback2, and
 * onDestroy cancels the countdown and unregisters that observer.
 */
package com.cyvonix.im.app;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ResetPwdRequest;
import com.cyvonix.im.app.callback.SmsObserver;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.ImageLoader;

/**
 * 重置密码界面
 */

public class ResetPwdActivity extends BaseActivity {

    /**
     * Equal to this, and used for the dialog, the request queue and the SMS observer.
     */
    Context          context    = this;
    EditText         phoneInput;
    EditText         codeInput;
    EditText         passwordInput;
    EditText         confirmInput;
    Button           getCodeButton;
    private Button   resetButton;

    /**
     * Built in bindViews with a 90-second total and 1-second ticks.
     */
    CodeCountDownTimer countDownTimer;
    private SmsObserver smsObserver;
    Vibrator vibrator;

    /**
     * 绑定布局中的组件
     */
    private void bindViews() {
        phoneInput = (EditText) findViewById(R.id.et_phone);
        codeInput = (EditText) findViewById(R.id.et_verification_code);
        passwordInput = (EditText) findViewById(R.id.et_password);
        confirmInput = (EditText) findViewById(R.id.et_confirm);
        getCodeButton = (Button) findViewById(R.id.btn_get_vcode);
        resetButton = (Button) findViewById(R.id.btn_reset_pwd);

        //短信验证码
        countDownTimer = new CodeCountDownTimer(this, 90 * 1000, 1 * 1000);
        // Only obtained here.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // new Handler() binds to the looper of the thread running onCreate, which is the main
        // thread.
        smsObserver = new SmsObserver(new Handler(),context,new SmsCodeCallback2(this, new long[]{800, 400, 800, 400}));
        // notifyForDescendants is true, so changes to any entry under the SMS URI are reported,
        // not just the root.
        getContentResolver().registerContentObserver(
                Uri.parse("content://sms"), true, smsObserver);


    }

    /**
     * 给组件加监听器等
     */
    private void bindListeners() {
        // 获取验证码
        getCodeButton.setOnClickListener(new ResetPwdSendClickListener(this));
        // 确定重置密码
        resetButton.setOnClickListener(new ResetPwdConfirmClickListener(this));
    }

    /**
     * 重置密码
     */
    final void resetPassword(final String password) {

        // Passed to both the success and the error listener, so either outcome can reach it.
        final LoadingDialog pDialog = new LoadingDialog(context);
        pDialog.show();

        // Requests share the queue kept by the ImageLoader singleton.
        RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
        ResetPwdRequest resetPwd = new ResetPwdRequest();
        resetPwd.setPhone(phoneInput.getText().toString());
        resetPwd.setNewPassword(password);
        resetPwd.setResetType("2");
        // The phone and code are read from the inputs when this runs, while the password comes
        // from the caller.
        resetPwd.setValidateCode(codeInput.getText().toString());

        ApiRequest<BaseResponse> resetRequest = new ApiRequest<BaseResponse>("user.resetPwd", resetPwd, BaseResponse.class,
                new ChangePwdSuccessListener(this, pDialog, password),
                new ChangePwdErrorListener(this ,pDialog));
        // Returns at once; the result arrives in ChangePwdSuccessListener or
        // ChangePwdErrorListener.
        requestQueue.add(resetRequest);
    }

    /**
     * 获得验证码
     */
    protected void requestVerificationCode(final String phone) {

        RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
        // POST request carrying the phone; the outcome goes to SendCodeSuccessListener or
        // SendCodeErrorListener2.
        SendCodeRequest2 sendCodeRequest = new SendCodeRequest2(this, Request.Method.POST,
                "http://api.app.example/common/sendSMS.do",
                new SendCodeSuccessListener(this), new SendCodeErrorListener2(this), phone);
        requestQueue.add(sendCodeRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);

        LuximApplication.getInstance().addActivity(this); // 添加到activity列表
        // bindViews must come before bindListeners, because the listeners attach to the buttons it
        // finds.
        bindViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Relies on bindViews having created the timer during onCreate.
        countDownTimer.cancel();
        // Unregisters the observer so it stops receiving SMS changes after the activity is gone.
        if (smsObserver != null) {
            getContentResolver().unregisterContentObserver(smsObserver);
        }
        super.onDestroy();
    }
}
