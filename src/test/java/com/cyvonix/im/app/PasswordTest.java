/*
 * A Robolectric test follows one freshly registered account through two password changes: a reset
 * with an SMS code from the login screen, and a change with the old password from account safety.
 * An XMPPClient bound to the app's chat service watches the app's chat login, and
 * RegisterTest.chatLogsIn checks that the chat server accepts the new password and no longer the
 * old one. Each step checks the toast the screen shows and then logs in again with the new
 * password.
 */
package com.cyvonix.im.app;

import static com.cyvonix.im.app.RegisterTest.login;
import static com.cyvonix.im.app.RegisterTest.toast;
import static com.cyvonix.im.app.RegisterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J6: a forgotten password is reset with an SMS code; the settings change it with the old one; the chat password follows. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * Opens settings, then account safety from the intent that settings started, and fills the
	 * change-password dialog with the old password and the new one twice before tapping OK.
	 */
	private static void changeInAccountSafe(String oldPwd, String newPwd) {
		SystemSetInfoActivity settings = Robolectric.buildActivity(SystemSetInfoActivity.class).setup().get();
		settings.findViewById(R.id.safe_center).performClick();
		AccountSafeActivity safe = Robolectric.buildActivity(AccountSafeActivity.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		safe.findViewById(R.id.ll_update_pwd).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.et_old_pwd)).setText(oldPwd);
		((EditText) dialog.findViewById(R.id.et_new_pwd1)).setText(newPwd);
		((EditText) dialog.findViewById(R.id.et_new_pwd2)).setText(newPwd);
		dialog.findViewById(R.id.btn_ok).performClick();
	}

	@Test
	public void forgottenPasswordIsResetThenChangedAndEachNewOneLogsInToAppAndChat() throws Exception {
		// The client is bound to the app's chat service so the test can see when the app's chat
		// login comes online.
		XMPPClient chat = new XMPPClient(XMPPServiceStub.asInterface(Host.bindable(XMPPService.class)));
		String phone = Sandbox.freshPhone();
		RegisterTest.register(phone, "pw1111");
		login(phone, "pw1111");
		// Chat must be online under the first password before any change.
		assertTrue(Sandbox.waitFor(chat::isOnline));
		LoginActivity2 login = Robolectric.buildActivity(LoginActivity2.class).setup().get();
		login.findViewById(R.id.forget_pwd).performClick();
		ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
				shadowOf(login).getNextStartedActivity()).setup().get();
		type(reset, R.id.et_phone, phone);
		reset.findViewById(R.id.btn_get_vcode).performClick();
		assertTrue(toast("请求成功！"));
		// The stub server reports the SMS code it sent to this phone.
		String code = Sandbox.stub("/test/smsCode.do?phone=" + phone);
		// Appending a digit makes the code wrong, so the server's refusal can be checked later.
		type(reset, R.id.et_verification_code, code + "9");
		type(reset, R.id.et_password, "pw2222");
		type(reset, R.id.et_confirm, "pw2223");
		reset.findViewById(R.id.btn_reset_pwd).performClick();
		// The mismatched confirmation is refused first, with a toast, while the code is still
		// wrong.
		assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
		type(reset, R.id.et_confirm, "pw2222");
		reset.findViewById(R.id.btn_reset_pwd).performClick();
		assertTrue(toast("com.android.volley.VolleyError: 验证码错误"));
		type(reset, R.id.et_verification_code, code);
		reset.findViewById(R.id.btn_reset_pwd).performClick();
		assertTrue(toast("修改密码成功！"));
		// A login with the new password succeeds and opens RegisterManualActivity_, the screen
		// this new account's login leads to.
		assertEquals(RegisterManualActivity_.class.getName(), login(phone, "pw2222"));

		changeInAccountSafe("pw1111", "pw3333");
		// The reset already replaced pw1111 with pw2222, so pw1111 is now refused as the old
		// password.
		assertTrue(toast("修改密码失败：com.android.volley.VolleyError: 原密码错误"));
		changeInAccountSafe("pw2222", "pw3333");
		assertTrue(toast("修改密码成功！"));
		// The chat server accepts only the latest password, so the chat password follows the
		// change.
		assertTrue(RegisterTest.chatLogsIn(phone, "pw3333"));
		assertFalse(RegisterTest.chatLogsIn(phone, "pw2222"));
		assertEquals(RegisterManualActivity_.class.getName(), login(phone, "pw3333"));
	}
}
