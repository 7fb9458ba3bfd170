/*
 * Binds a WeChat or QQ account to a phone number for the lawyer app. The screen offers an SMS code
 * button with a 90-second countdown and an SMS observer that vibrates, plus a bind button.
 * sendAuthCode posts the phone number to the SMS endpoint through Volley. bindThirdParty builds a
 * BindThreeAccountRequest from the phone, code and third-party profile and sends it via ShareUtil.
 * onLoginSuccess stores the returned user and lawyer, restarts the XMPP service, sets the daily
 * alarm and routes by review state. onDestroy cancels the timer and the SMS observer.
 */
package com.cyvonix.im.app;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.EditText;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.BindThreeAccountRequest;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.app.callback.SmsObserver;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.lkxle.share.bean.QQUserInfo;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;
import com.cyvonix.im.lkxle.share.bean.WXUserInfo;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.UserPrefEditor;

public class BindThreeActivity extends TitleActivity {
	
	Vibrator vibrator;
	CodeCountDownTimer countDownTimer;
	Button getAuthCodeButton;
	private Button wxLoginButton;
	EditText authCodeEdit;
	EditText phoneEdit;
	
	private SmsObserver smsObserver;
	
	private ServiceConnection connection;
	private Intent serviceIntent;
	
	private void initViews() {
		getAuthCodeButton = (Button) findViewById(R.id.get_auth_code);
		wxLoginButton = (Button) findViewById(R.id.wx_login);
		authCodeEdit = (EditText) findViewById(R.id.auth_code);
		phoneEdit = (EditText) findViewById(R.id.phone);
		
		// 90000 ms total with 1000 ms ticks gives 90 one-second ticks.
		countDownTimer = new CodeCountDownTimer(BindThreeActivity.this, 90000, 1000);
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		long[] pattern = { 800, 400, 800, 400 }; // 停止 开启 停止 开启
		smsObserver = new SmsObserver(new Handler(), context, new ResultVibrator(
				BindThreeActivity.this, pattern));
		this.getContentResolver().registerContentObserver(
				Uri.parse("content://sms"), true, smsObserver);
		LuximApplication.getInstance().addActivity(this); // 添加Activity到堆栈
	}
	
	private void setListeners() {
		getAuthCodeButton.setOnClickListener(new PhoneSubmitListener(BindThreeActivity.this));
		wxLoginButton.setOnClickListener(new BindSubmitListener(BindThreeActivity.this));
	}
	
	/**
	 * 获取验证码
	 */
	void sendAuthCode(String phone) {

		// The same dialog is passed to both the success and the error listener.
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();

		RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(context);
		SendCodeRequest myRequest = new SendCodeRequest(
				BindThreeActivity.this, Method.POST, "http://api.im-service.example/common/sendSMS.do",
				new SendCodeResponseListener(BindThreeActivity.this, loadingDialog), 
				new SendCodeErrorListener(BindThreeActivity.this, loadingDialog), phone);
		mQueue.add(myRequest);
	}
	
	/**
	 * 绑定QQ或者微信
	 */
	protected void bindThirdParty(Object object) {
		
		BindThreeAccountRequest bindRequest = new BindThreeAccountRequest();
		bindRequest.setUserType(2);
		bindRequest.setPhone(phoneEdit.getText().toString());
		bindRequest.setValidateCode(authCodeEdit.getText().toString());
		
		// If object is neither type, the request still goes out with only phone, code and user
		// type, and no preference is saved.
		if (object instanceof WXUserInfo) {
			WXUserInfo info = (WXUserInfo) object;
			bindRequest.setThirdPartyAccount(info.getOpenid());
			// WeChat binds with account type "1", QQ with "2".
			bindRequest.setThirdPartyAccountType("1");
			bindRequest.setNickName(info.getNickname());
			bindRequest.setPhoto(info.getHeadimgurl());
			// openId and accountType are saved before the bind call is made, so they stay stored
			// whatever the bind result.
			imHelper.edit().openId().put(info.getOpenid()).accountType().put("wx").apply();
			
		} else if (object instanceof QQUserInfo) {
			QQUserInfo info = (QQUserInfo) object;
			bindRequest.setThirdPartyAccount(info.getOpenId());
			bindRequest.setThirdPartyAccountType("2");
			bindRequest.setNickName(info.getNickname());
			bindRequest.setPhoto(info.getFigureurl_qq_2());
			imHelper.edit().openId().put(info.getOpenId()).accountType().put("qq").apply();
		}
		ShareUtil wxUtil = new ShareUtil(context, new ShareLoginCallback(BindThreeActivity.this));
		wxUtil.bind(bindRequest);
	}
	
	protected void onLoginSuccess(LoginResponse loginResponse) {
		User user = loginResponse.getUser();
		Lawyer lawyer = loginResponse.getLawyer();
		// Both static fields are set before the null check, so a non-lawyer login leaves
		// currentUser set and currentLawyer null.
		AppSettings.currentLawyer = lawyer;
		AppSettings.currentUser = user;

		if (lawyer == null) {
			showNonLawyerDialog();
		} else {
			int lawyerId = lawyer.getLawyerId();
			String office = lawyer.getLawyerOffice();

			PrefsStore store = PrefsStore.getInstance(context);
			UserPrefEditor editor = store.edit();
			// userId goes through Integer.valueOf and onlineDuration through Integer.parseInt; a
			// non-numeric value throws NumberFormatException before apply, so nothing is saved and
			// no service, alarm or navigation follows.
			editor.phone().put(user.getPhone())
					.lawyerId().put(lawyerId)
					.portrait().put(user.getPhoto())
					.name().put(user.getTrueName())
					.nickname().put(user.getUserName())
					.userId().put(Integer.valueOf(user.getId()))
					.office().put(office)
					.email().put(user.getEmail())
					.cardPhoto().put(lawyer.getLawyerCardPhoto())
					.isPass().put(lawyer.isPassed())
					.rank().put(lawyer.getRank())
					.onlineDuration().put(Integer.parseInt(user.getOnlineDuration()))
					.apply();

			// 启动xmpp连接service
			bindXmppService();

			// 设置每天提醒
			AlarmScheduler.setDailyAlarm(context);

			// Routing: passed review goes to MainActivity; not passed with a name and no card
			// photo goes to RegisterInfoActivity_; a name and a card photo goes to MainActivity;
			// no name goes to RegisterManualActivity_. Each branch finishes this activity.
			if (lawyer.isPassed()) { // 审核通过
				startActivity(new Intent(getApplicationContext(), MainActivity.class));
				finish();
			} else {
				if (!StringUtils.isEmpty(lawyer.getName())) { // 进入拍照证件
					if (StringUtils.isEmpty(lawyer.getLawyerCardPhoto())) { // 执业证未提交
						Intent intent = new Intent(getApplicationContext(), RegisterInfoActivity_.class);
						// User and lawyer are passed as Serializable extras under the keys "user"
						// and "lawyer".
						Bundle bundle = new Bundle();
						bundle.putSerializable("user", user);
						bundle.putSerializable("lawyer", lawyer);
						intent.putExtras(bundle);
						startActivity(intent);
						finish();
					} else {
						// 已经提交等待审核的
						startActivity(new Intent(getApplicationContext(), MainActivity.class));
						finish();
					}
				} else { // 手动提交个人信息
					startActivity(new Intent(getApplicationContext(), RegisterManualActivity_.class));
					finish();
				}
			}
		}
	}
	
	public void bindXmppService() {
		// The callbacks are empty; the binding only keeps the service created while it holds.
		connection = new ServiceConnection() {
			public void onServiceConnected(ComponentName name, IBinder service) {
			}

			public void onServiceDisconnected(ComponentName name) {
			}
		};

		serviceIntent = new Intent(context, XMPPService.class);
		serviceIntent.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
		serviceIntent.putExtra("create_account", false);
		// BIND_AUTO_CREATE creates the service if it is not running, with create_account false in
		// the intent.
		bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);

		// A bound service is not destroyed by stopService while the binding holds, so this and the
		// following startService deliver a fresh start command to the running instance.
		try {
			BindThreeActivity.this.stopService(serviceIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		BindThreeActivity.this.startService(serviceIntent);
	}
	
	/**
	 * 非法登陆
	 */
	protected void showNonLawyerDialog() {
		new AlertDialog.Builder(context)
		.setMessage("对不起，您的账号是普通用户,不能登录律师端! 如果您需要转为律师账号,请拨打我们的客服电话0000-12345678")
		.setPositiveButton("拨打电话", new CallPhoneClickListener(BindThreeActivity.this))
		.setNegativeButton("取消", new DialogDismissListener(BindThreeActivity.this)).create().show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wx_login);
		setTitleText("绑定手机号");
		initViews();
		setListeners();
	}

	@Override
	protected void onDestroy() {
		// Cancels the timer created in initViews and removes the observer registered there, so
		// neither outlives the activity.
		countDownTimer.cancel();
		getContentResolver().unregisterContentObserver(smsObserver);
		super.onDestroy();
	}
}
