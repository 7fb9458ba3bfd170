/*
 * Registers a new account by phone number, SMS code and a password typed twice.
 * requestVerificationCode posts an SMS request and starts a 90-second resend countdown once the
 * service accepts it. submit checks the inputs in order and calls register, whose success stores
 * the credentials, starts XMPPService with create_account and closes the screen. The loading
 * dialog opened in submit is closed by either outcome of register.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.Encryptor;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.RegisterRequest;
import com.cyvonix.im.lkxle.bean.SmsRequest;
import com.cyvonix.im.luxim.im.service.XMPPService;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册界面：手机号、短信验证码、两次密码。RegisterActivity_ 绑定控件，并在后台线程中执行 register。
 * 注册成功后保存账号密码，启动 XMPPService 创建聊天账号，回到登录界面。
 */
public class RegisterActivity extends BaseActivity {

	TextView agreementView;
	Button btnRegister;
	ImageView logoView;
	EditText phoneInput;
	EditText codeInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	Button btnGetCode;

	/**
	 * Shared by requestVerificationCode, which starts it, and onDestroy, which cancels it.
	 */
	CountDownTimer countDownTimer;
	LoadingDialog loadingDialog;

	void initComponents() {
		loadingDialog = new LoadingDialog(this);
		// 验证码重发倒计时 90 秒
		countDownTimer = new CountDownTimer(90 * 1000, 1000) {
			// Each one-second tick keeps the button disabled and shows the remaining seconds;
			// 45000 ms left shows "45秒".
			@Override
			public void onTick(long millisUntilFinished) {
				btnGetCode.setEnabled(false);
				btnGetCode.setText(millisUntilFinished / 1000 + "秒");
			}

			@Override
			public void onFinish() {
				btnGetCode.setEnabled(true);
				btnGetCode.setText("获取验证码");
			}
		};
		LuximApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks from updating the button after the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	void showAgreement() {
		new AlertDialog.Builder(this).setTitle("服务协议")
				.setMessage(R.string.register_agreement)
				.setPositiveButton("同意", null).create().show();
	}

	/**
	 * 获得注册验证码（type "1"）
	 */
	void requestVerificationCode(final String phone) {
		// Only emptiness is checked; the number's format is left to the SMS service.
		if (StringUtils.isEmpty(phone)) {
			showToast("请输入手机号");
			return;
		}
		// Form POST whose only field, "data", carries the SmsRequest as JSON (see getParams).
		StringRequest request = new StringRequest(Request.Method.POST,
				"http://api.app.example/common/sendSMS.do",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
						JSONObject result = JSON.parseObject(response);
						// Only reCode "00" counts as sent; anything else shows reMsg and leaves
						// the button available.
						if ("00".equals(result.getString("reCode"))) {
							showToast("请求成功！");
							countDownTimer.start();
						} else {
							showToast("请求验证码失败：" + result.getString("reMsg"));
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						showToast("请求验证码失败：" + error);
					}
				}) {
			// Volley calls this when it builds the request body, so phone is read from the
			// captured final parameter.
			@Override
			protected Map<String, String> getParams() {
				SmsRequest sms = new SmsRequest();
				sms.setUid("1234");
				sms.setAuthCode(Encryptor.encrypt("YOUR_SMS_ACCOUNT" + "YOUR_SMS_PASSWORD"));
				// The sign starts with the same "1" set as type below, so the two must change
				// together.
				sms.setSign(Encryptor.encrypt("1" + phone + "YOUR_SMS_SIGN_KEY"));
				sms.setType("1");
				sms.setPhone(phone);
				sms.setContent("");
				Map<String, String> params = new HashMap<String, String>();
				params.put("data", JSON.toJSONString(sms));
				return params;
			}
		};
		ImageLoader.getInstance().getRequestQueue(context).add(request);
	}

	/**
	 * 检查输入，通过后注册
	 */
	void submit() {
		// Checks run in order and stop at the first problem; the loading dialog opens only after
		// every check passes.
		String phone = phoneInput.getText().toString();
		String code = codeInput.getText().toString();
		String password = passwordInput.getText().toString();
		if (StringUtils.isEmpty(phone)) {
			showToast("请输入手机号");
		} else if (StringUtils.isEmpty(code)) {
			showToast("请输入验证码");
		} else if (StringUtils.isEmpty(password)) {
			showToast("请输入密码");
		} else if (!password.equals(confirmPasswordInput.getText().toString())) {
			showToast("两次输入的密码不一致");
		} else {
			loadingDialog.show();
			register(phone, code, password);
		}
	}

	/**
	 * 提交注册（user.register）
	 */
	public void register(final String phone, String code, final String password) {
		// Both listeners dismiss the dialog that submit opened.
		ImageLoader.getInstance().getRequestQueue(context).add(new ApiRequest<BaseResponse>(
				"user.register", new RegisterRequest(phone, password, code, 2), BaseResponse.class,
				new Response.Listener<BaseResponse>() {
					@Override
					public void onResponse(BaseResponse response) {
						loadingDialog.dismiss();
						// The phone number serves as both account and phone, with account type
						// "phone".
						imHelper.edit().account().put(phone).phone().put(phone)
								.password().put(password).accountType().put("phone").apply();
						// 创建聊天账号
						Intent intent = new Intent(context, XMPPService.class);
						// The create_account extra tells XMPPService to create the chat account.
						intent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
						intent.putExtra("create_account", true);
						startService(intent);
						showToast("注册成功，请登录");
						finish();
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						loadingDialog.dismiss();
						showToast("注册失败：" + error.getMessage());
					}
				}));
	}
}
