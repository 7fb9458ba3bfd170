/*
 * Receives WeChat SDK callbacks and drives the sign-in. A successful auth response with the
 * expected state starts the token exchange, and its listeners log in to the app server, coming
 * back through handleLoginResponse or fetchUserInfo. handleLoginResponse stores the user and
 * lawyer both globally and in preferences, starts the XMPP service and a daily alarm, then routes
 * to the main screen or a registration screen. A user without a lawyer record instead gets a
 * dialog offering a call to customer service.
 */
package com.cyvonix.im.lkxle.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.RequestQueue;
import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.MainActivity;
import com.cyvonix.im.app.RegisterInfoActivity_;
import com.cyvonix.im.app.RegisterManualActivity_;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.app.util.UserPrefEditor;
import com.cyvonix.im.lkxle.bean.Lawyer;
import com.cyvonix.im.lkxle.bean.LoginResponse;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.SendAuth;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	/**
	 * Holds the activity itself so the listener classes can reach a Context through this field.
	 */
	Context context = this;
	/**
	 * Created once in initWxApi and reused by onNewIntent for later callbacks.
	 */
	private IWXAPI wxApi;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initWxApi();
		LuximApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent current, and handleIntent then dispatches the new callback to
		// onReq or onResp.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}

	private void initWxApi() {

		if (wxApi == null) {
			wxApi = WXAPIFactory.createWXAPI(getApplicationContext(),
					"YOUR_WX_APP_ID", true);
		}
		// Without WeChat installed, the app is not registered and the launching intent is not
		// handled here, so the activity stays open after the toast.
		if (!wxApi.isWXAppInstalled()) {
			Toast.makeText(context, "你还没有安装微信", Toast.LENGTH_SHORT).show();
		} else {
			wxApi.registerApp("YOUR_WX_APP_ID");
			wxApi.handleIntent(getIntent(), this); // 处理intent

		}

	}

	@Override
	public void onReq(BaseReq arg0) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// A share's answer, and a sign-in the user cancelled or denied, only close this screen.
		if (resp instanceof SendMessageToWX.Resp || resp.errCode != BaseResp.ErrCode.ERR_OK) {
			finish();
		} else {
			System.out.println("errorCode:" + resp.errCode);
			// code holds the response's state, which is compared below with the value
			// WxLoginClickListener sets. The variable state holds the response's token, which is
			// sent to fetchAccessToken as the OAuth code.
			String code = ((SendAuth.Resp) resp).state;
			String state = ((SendAuth.Resp) resp).token;
			String country = ((SendAuth.Resp) resp).userName;
			String lang = ((SendAuth.Resp) resp).resultUrl;
			System.out.println("respInfo:" + code + ", "
					+ country + ", " + lang);

			// A response carrying any other state is ignored and leaves the activity open.
			if(code.equals("lkxing_login")){
				fetchAccessToken(state);
			}

		}

	}

	/**
	 * Exchanges the code for an access token with a GET request. The response goes to
	 * TokenResponseListener, and a failure goes to TokenErrorListener, which closes the activity.
	 */
	private void fetchAccessToken(String code) {

		String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code
				+ "&grant_type=authorization_code";

		// Uses the request queue held by ImageLoader instead of creating a new one for each
		// request.
		RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(context);
		AccessTokenRequest jsObjRequest = new AccessTokenRequest(this, Method.GET, url, new TokenResponseListener(this), new TokenErrorListener(this));
		mQueue.add(jsObjRequest);

	}

	/**
	 * Appends the current time in milliseconds straight onto the string with no separator. For
	 * "a?t=" and a clock reading of 123 the result is "a?t=123", and a null url gives just "123".
	 */
	public static String appendTimestamp(String url) {
		if (url == null) {
			return String.valueOf(System.currentTimeMillis());
		} else
			return url + System.currentTimeMillis();

	}

	/**
	 * Package-private so TokenLoginListener can call it. It requests the WeChat profile for
	 * binding: UserInfoListener opens the bind screen, and UserInfoErrorListener only closes this
	 * activity.
	 */
	final void fetchUserInfo(String access_token, String openid) {

		String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;

		RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(context);
		UserInfoRequest2 jsObjRequest = new UserInfoRequest2(this, Method.GET, url, new UserInfoListener(this), new UserInfoErrorListener(this));
		mQueue.add(jsObjRequest);

	}

	/**
	 * Shown when the login result has no lawyer record. The positive button calls customer
	 * service, the negative one only dismisses, and the activity stays open behind the dialog.
	 */
	protected void showNonUserDialog() {
		AlertDialog.Builder setIcon = new AlertDialog.Builder(context).setMessage("对不起，您的账号是普通用户,"
				+ "不能登录律师端! 如果您需要转为律师账号,请拨打我们的客服电话0123-45678901").setPositiveButton(
				"拨打电话", new CallServiceClickListener(this)).setNegativeButton("取消",
				new DismissDialogClickListener(this));

		setIcon.create().show();
	}

	protected void handleLoginResponse(LoginResponse result) {

		User user = result.getUser();

		Lawyer lawyer = result.getLawyer();

		// Both globals are set before the null check, so a user without a lawyer record still
		// becomes the current user.
		AppSettings.currentLawyer = lawyer;
		AppSettings.currentUser = user;

		if (lawyer == null) {

			showNonUserDialog();

		} else {

			int lawyerId = lawyer.getLawyerId();
			String office = lawyer.getLawyerOffice();

			UserPrefEditor editor = PrefsStore.getInstance(context).getEditor();
			// Integer.parseInt throws NumberFormatException when the online duration is null or
			// not a whole number. That aborts the method before the service start and the
			// navigation.
			editor.phone().put(user.getPhone()).lawyerId()
					.put(lawyerId).portrait().put(user.getPhoto())
					.name().put(user.getTrueName()).nickname()
					.put(user.getUserName()).userId()
					.put(Integer.valueOf(user.getId())).office().put(office).email()
					.put(user.getEmail()).cardPhoto()
					.put(lawyer.getLawyerCardPhoto()).isPass().put((lawyer.isPassed())).rank().put(lawyer.getRank())
					.onlineDuration().put(Integer.parseInt(user.getOnlineDuration())).apply();

			startXmppService();
			AlarmScheduler.setDailyAlarm(context);

			// Approved lawyers go to the main screen. An unapproved lawyer with a name but no card
			// photo goes to RegisterInfoActivity_ with the user and lawyer attached, one with both
			// goes to the main screen, and one without a name goes to RegisterManualActivity_.
			// Each branch finishes this activity.
			if (lawyer.isPassed()) {

				startActivity(new Intent(getApplicationContext(),
						MainActivity.class));
				finish();

			} else {

				if (!StringUtils.isEmpty(lawyer.getName())) {

					if (StringUtils.isEmpty(lawyer.getLawyerCardPhoto())) {
						Intent intent = new Intent(getApplicationContext(),
								RegisterInfoActivity_.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("user", user);
						bundle.putSerializable("lawyer", lawyer);
						intent.putExtras(bundle);
						startActivity(intent);
						finish();

					} else {
						startActivity(new Intent(getApplicationContext(),
								MainActivity.class));
						finish();
					}

				} else {

					startActivity(new Intent(getApplicationContext(),
							RegisterManualActivity_.class));
					finish();

				}

			}
		}

	}

	private Intent xmppIntent;
	private ServiceConnection xmppConnection;

	/**
	 * Binds with BIND_AUTO_CREATE, stops any started instance, then starts the service again with
	 * create_account set to false. The service is therefore both bound to this activity and
	 * running as a started service. An error from stopService is only printed, so startService
	 * still runs.
	 */
	public void startXmppService() {

		xmppConnection = new XmppServiceConnection(this);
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
