/*
 * Robolectric tests of third-party sign-in. The first test clicks the WeChat and QQ buttons on the
 * login screen, checks each toast, and checks that WXEntryActivity finishes on a denied response.
 * The second test makes the XMPP service bindable, binds a QQ account to a fresh phone with an SMS
 * code read back from /test/smsCode.do, and then starts again through SplashActivity to see the QQ
 * login restored. Shared singletons are reset after each test.
 */
package com.cyvonix.im.app;

import static com.cyvonix.im.app.RegisterTest.toast;
import static com.cyvonix.im.app.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.share.bean.QQUserInfo;
import com.cyvonix.im.lkxle.wxapi.WXEntryActivity;
import com.cyvonix.im.lkxle.wxapi.WXLoginActivity;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.tencent.mm.sdk.openapi.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J7: WeChat and QQ sign-in (stand-ins: not installed / cancelled); a QQ account bound to a phone logs in again at the next start. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	@Test
	public void signInStandInsAnswerNotInstalledAndCancelled() {
		LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
		login.findViewById(R.id.wx).performClick();
		assertEquals("没有安装微信，先下载安装", ShadowToast.getTextOfLatestToast());
		login.findViewById(R.id.qq).performClick();
		assertEquals("onCancel", ShadowToast.getTextOfLatestToast());
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
		assertEquals("你还没有安装微信", ShadowToast.getTextOfLatestToast());
		// WeChat's answer when the user denies the sign-in: an error code and no fields.
		SendAuth.Resp denied = new SendAuth.Resp();
		denied.errCode = -4;
		entry.onResp(denied);
		assertTrue(entry.isFinishing());
		// Built with only an image extra, WXLoginActivity starts no activity when its login button
		// is clicked.
		WXLoginActivity wx = Robolectric.buildActivity(WXLoginActivity.class, new Intent().putExtra("img", "http://file.example/upload/seed.png")).setup().get();
		wx.findViewById(R.id.login).performClick();
		assertNull(shadowOf(wx).getNextStartedActivity());
	}

	@Test
	public void qqAccountBindsAPhoneWithItsSmsCodeAndTheNextStartLogsInWithIt() throws Exception {
		Host.bindable(XMPPService.class);
		// The open id is built from the phone, so a phone such as 13800000001 gives QQ13800000001,
		// and each run's QQ account changes along with its phone.
		String phone = Sandbox.freshPhone(), openId = "QQ" + phone;
		QQUserInfo qq = new QQUserInfo();
		qq.setOpenId(openId);
		qq.setNickname("qq友");
		qq.setFigureurl_qq_2("http://file.example/upload/seed.png");
		BindThreeActivity bind = Robolectric.buildActivity(BindThreeActivity.class, new Intent().putExtra("bean", qq)).setup().get();
		type(bind, R.id.phone, phone);
		bind.findViewById(R.id.get_auth_code).performClick();
		assertTrue(toast("请求成功！"));
		String code = Sandbox.stub("/test/smsCode.do?phone=" + phone);
		// Appending 9 to the real code always makes it wrong, so this first bind must fail with
		// the 验证码错误 toast.
		type(bind, R.id.auth_code, code + "9");
		bind.findViewById(R.id.wx_login).performClick();
		assertTrue(toast("绑定失败:验证码错误"));

		// A second BindThreeActivity is built for the retry, this time with the exact code.
		bind = Robolectric.buildActivity(BindThreeActivity.class, new Intent().putExtra("bean", qq)).setup().get();
		type(bind, R.id.phone, phone);
		type(bind, R.id.auth_code, code);
		bind.findViewById(R.id.wx_login).performClick();
		assertEquals(RegisterManualActivity_.class.getName(), Sandbox.nextActivity(bind).getComponent().getClassName());

		PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
		assertEquals("qq", prefs.loginType().get());
		// Storing version 1.0 skips the guide, and clearing currentUser means the later phone
		// check can only pass if the splash restored the user by logging in again.
		prefs.edit().appVersion().put("1.0").apply();
		AppSettings.currentUser = null;
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// With login type qq stored, the splash opens the same screen the bind did, and
		// currentUser then holds the bound phone.
		assertEquals(RegisterManualActivity_.class.getName(), Sandbox.nextActivity(splash).getComponent().getClassName());
		assertEquals(phone, AppSettings.currentUser.getPhone());
	}
}
