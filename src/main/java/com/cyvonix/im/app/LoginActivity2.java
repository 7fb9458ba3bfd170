/*
 * Login screen: it reads a phone number and password, sends them to the server and, for a lawyer
 * account, saves the profile, starts the chat service and opens the next screen. onCreate runs
 * initViews and then initSdk, which creates the Tencent SDK handles and attaches the click
 * listeners. Those listener objects each receive this activity as an argument. onLoginSuccess
 * stores the returned user and lawyer in AppSettings and in imHelper's editor, and
 * startXmppService then binds and starts the XMPP service. onDestroy later unbinds that service
 * through the shared xmppConnection field.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.LoginRequest;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.lkxle.share.bean.QQLoginRespons;
import com.cyvonix.im.lkxle.share.bean.ShareUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 登录界面
 */
@SuppressLint("NewApi")
@SuppressWarnings("deprecation")
public class LoginActivity2 extends BaseActivity {

	private EditText accountInput;

	private EditText pwdInput;

	private Button loginButton;

	private Button registButton;

	private TextView forgetPwdText;

	private ImageView wxButton;

	private ImageView qqButton;

	/**
	 * This is null until startXmppService creates it. onDestroy unbinds only when it is set, so a
	 * screen closed before a successful login skips the unbind.
	 */
	private ServiceConnection xmppConnection;

	private Intent xmppIntent;
	
	/**
	 * Both SDK handles stay null until initSdk runs from onCreate. loginWithQq dereferences
	 * tencentApi, so it must not run any earlier.
	 */
	IWXAPI wxApi;
	
	com.tencent.tauth.Tencent tencentApi;

	private ContentObserver accountObserver = new LoginUserObserver(this,
			null);

	private ContentObserver phoneObserver = new LoginDataObserver(this,
			null);

	/**
	 * This listener is passed to the Tencent SDK in onActivityResult, so QQ authorization results
	 * arrive here. qqLoginListener below is instead the callback for the user-info request made in
	 * loginWithQq.
	 */
	com.tencent.tauth.IUiListener qqUiListener = new QQLoginListener(
			LoginActivity2.this, this);
	
	com.tencent.tauth.IUiListener qqLoginListener= new QQUserInfoListener(LoginActivity2.this, this) ;
	
	
	
	/**
	 * Builds a LoginRequest from the raw account and password and queues it on the shared Volley
	 * queue as an ApiRequest for the "user.login" method. The loading dialog is shown before
	 * queuing and is handed to both the success and error listeners, which are the only holders of
	 * it once this method returns. The call returns at once, and the reply arrives later on those
	 * listeners.
	 */
	private void login2(String account, String pwd){
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);
		LoadingDialog loadingDialog = new LoadingDialog(context);
		loadingDialog.show();
		LoginRequest loginRequest = new LoginRequest(account,pwd);
		String requestUrl = "user.login";
		ApiRequest<LoginResponse> postRequest = new ApiRequest<LoginResponse>(
				requestUrl,loginRequest, LoginResponse.class, new LoginSuccessListener(this,loadingDialog),
				new LoginErrorListener(this,loadingDialog));
		requestQueue.add(postRequest);
	}

	private void initViews() {
		forgetPwdText = (TextView) findViewById(R.id.forget_pwd);
		accountInput = (EditText) findViewById(R.id.account);
		pwdInput = (EditText) findViewById(R.id.pwd);
		// When a stored account exists, the field is filled from the stored phone value. The
		// cursor is then moved to the end so that typing appends.
		if(! StringUtils.isEmpty(imHelper.getAccount().get())){
			accountInput.setText(imHelper.getPhone().get());
			accountInput.setSelection(accountInput.getText().toString().length());//将光标移至文字末尾
		}
		loginButton = (Button) findViewById(R.id.login);
		registButton = (Button) findViewById(R.id.regist);
		qqButton = (ImageView) findViewById(R.id.qq);
		wxButton = (ImageView) findViewById(R.id.wx);
		// setFlags replaces every paint flag with the underline flag alone, which is why the next
		// line turns anti-aliasing back on.
		forgetPwdText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线 
		forgetPwdText.getPaint().setAntiAlias(true);//抗锯齿 
	}
	
	/**
	 * Runs after initViews because it attaches listeners to the buttons and text found there.
	 * Calling it first would dereference null fields.
	 */
	private void initSdk(){
		tencentApi = com.tencent.tauth.Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
		wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID");
		setWxClickListener();
		setQqClickListener();
		loginButton.setOnClickListener(new LoginClickListener(this));
		registButton.setOnClickListener(new RegisterClickListener(this));
		forgetPwdText.setOnClickListener(new ResetPwdClickListener(this));
	}


	/**
	 * The phone field is checked before the password, so when both are empty only the phone prompt
	 * appears. Nothing is sent unless both pass StringUtils.isEmpty.
	 */
	final void doLogin() {
		String account = accountInput.getText().toString();
		String password = pwdInput.getText().toString();
		if (StringUtils.isEmpty(account)) {
			Toast.makeText(getApplicationContext(), "请输入手机号！", Toast.LENGTH_LONG)
					.show();
			return;
		} else if(StringUtils.isEmpty(password)){
			Toast.makeText(getApplicationContext(), "请输入密码！", Toast.LENGTH_LONG)
					.show();
			return;
		}
		login2(account, password);
	}
	
	private void setWxClickListener() {
		wxButton.setOnClickListener(new WeChatLoginClickListener(this));
	}
	
	private void setQqClickListener() {
		qqButton.setOnClickListener(new QQLoginClickListener(this));
	}

	/**
	 * Shown by onLoginSuccess when the reply carries no lawyer. Both button listeners receive this
	 * activity.
	 */
	protected void showNotLawyerDialog() {
		new AlertDialog.Builder(context)
				.setMessage(
						"对不起，您的账号是普通用户,不能登录律师端! 如果您需要转为律师账号,请拨打我们的客服电话0000-00000000")
				.setPositiveButton("拨打电话", new CallPhoneClickListener4(this))
				.setNegativeButton("取消", new DismissClickListener(this))
				.create().show();
	}

	/**
	 * The user and lawyer are written to AppSettings' static fields before the null check, so even
	 * a non-lawyer reply replaces the ones stored earlier. For a lawyer, the profile is saved, the
	 * XMPP service and daily alarm are started, and the next screen is chosen in this order:
	 * passed goes to MainActivity; otherwise an empty lawyer name goes to RegisterManualActivity_;
	 * otherwise an empty card photo goes to RegisterInfoActivity_; otherwise MainActivity.
	 * Example: isPassed false, a non-empty name and an empty card photo open
	 * RegisterInfoActivity_.
	 */
	protected void onLoginSuccess(LoginResponse response) {
		System.out.println(response.toString());
		User user = response.getUser();
		Lawyer lawyer = response.getLawyer();
		AppSettings.currentLawyer = lawyer;
		AppSettings.currentUser = user;
		if (lawyer == null) {
			showNotLawyerDialog();
		} else {
			// Integer.parseInt on the online duration below throws NumberFormatException when that
			// value is null or not a decimal string. In that case apply() is never reached, and
			// nothing from this chain is saved.
			int lawyerId = lawyer.getLawyerId();
			String lawyerOffice = lawyer.getLawyerOffice();
			// The account and password are kept only once the server has taken them.
			imHelper.getEditor().account().put(accountInput.getText().toString())
					.password().put(pwdInput.getText().toString()).accountType().put("phone").phone()
					.put(user.getPhone()).lawyerId()
					.put(lawyerId).portrait()
					.put(user.getPhoto()).name()
					.put(user.getTrueName()).nickname()
					.put(user.getUserName()).userId()
					.put(Integer.valueOf(user.getId())).office()
					.put(lawyerOffice)
					.email()
					.put(user.getEmail()).cardPhoto()
					.put(lawyer.getLawyerCardPhoto()).isPass()
					.put(lawyer.isPassed())
					.rank().put(lawyer.getRank())
					.onlineDuration().put(Integer.parseInt(user.getOnlineDuration()))
					.apply();
			// Runs after apply(), so the stored account values are already in place when the
			// service is bound and started.
			startXmppService();
			AlarmScheduler.setDailyAlarm(context);
			// Every branch below finishes this activity, so pressing Back on the next screen does
			// not return to login.
			if (lawyer.isPassed()) {
				startActivity(new Intent(getApplicationContext(),
						MainActivity.class));
				finish();
			} else if (StringUtils.isEmpty(lawyer.getName())){
				startActivity(new Intent(getApplicationContext(),
						RegisterManualActivity_.class));
				finish();
			} else if(StringUtils.isEmpty(lawyer.getLawyerCardPhoto())){
				Intent intent = new Intent(getApplicationContext(),
						RegisterInfoActivity_.class);
				Bundle bun = new Bundle();
				// The user and lawyer travel as Serializable extras under the keys "user" and
				// "lawyer", and RegisterInfoActivity_ has to read them by those names.
				bun.putSerializable("user", user);
				bun.putSerializable("lawyer", lawyer);
				intent.putExtras(bun);
				startActivity(intent);
				finish();
			} else {
				startActivity(new Intent(getApplicationContext(),
						MainActivity.class));
				finish();
			}
		}
	}
	
	
	/**
	 * Forwards the QQ access token and openid to ShareUtil.login. The callback holds both this
	 * activity and the original response for use when that login finishes.
	 */
	protected void onQqLoginResponse(QQLoginRespons respons) {
		ShareUtil shareUtil = new ShareUtil(context, new ShareLoginCallback2(this, respons));
		shareUtil.login(respons.getAccess_token(), respons.getOpenid());

	}
	
	/**
	 * Requests the QQ user profile using the token held by tencentApi and reports the result to
	 * qqLoginListener. tencentApi must already have been created by initSdk.
	 */
	protected void loginWithQq(String accessToken, String openid){
		com.tencent.connect.UserInfo qqLogin = new com.tencent.connect.UserInfo(context, tencentApi.getQQToken());
		qqLogin.getUserInfo(qqLoginListener);
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back on this screen ends the whole application. exitApp finishes every registered
		// activity and then calls System.exit, so the return below is normally not reached.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			LuximApplication.getInstance().exitApp();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/***************************** lifecycle ****************************************/

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		com.tencent.tauth.Tencent.onActivityResultData(requestCode, resultCode, data,
				qqUiListener);
		// hand this QQ SDK result to the login listener as well
		if(requestCode == 10100 && resultCode == 10101){
			com.tencent.tauth.Tencent.handleResultData(data, qqUiListener);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login_new);
		initViews();
		initSdk();
	}

	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(accountObserver);
		getContentResolver().unregisterContentObserver(phoneObserver);

		// unbindService throws IllegalArgumentException for a connection that is not bound, and
		// the catch turns that into a logged stack trace.
		if (xmppConnection != null) {
			try {
				unbindService(xmppConnection);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Binds the XMPP service with BIND_AUTO_CREATE and keeps the connection for onDestroy to
	 * unbind. stopService then clears any earlier started state, but while the auto-create binding
	 * holds, the service is not destroyed by that call. startService next delivers this intent,
	 * with create_account set to false. Because the service is started as well as bound, it can
	 * keep running after onDestroy unbinds.
	 */
	public void startXmppService() {
		xmppConnection = new LoginServiceConnection(this);
		xmppIntent = new Intent(context, XMPPService.class);
		xmppIntent
				.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
		xmppIntent.putExtra("create_account", false);
		bindService(xmppIntent, xmppConnection, Context.BIND_AUTO_CREATE);
		try {
			stopService(xmppIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		startService(xmppIntent);
	}
}
