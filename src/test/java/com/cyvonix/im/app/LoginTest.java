/*
 * Robolectric tests run the phone-and-password login screen through Sandbox.login against the stub
 * server and check its outcomes. A lawyer reaches MainActivity with the login type and a positive
 * user id saved in PrefsStore. A wrong password shows the server's message and leaves the stored
 * password empty. Empty fields are refused with a toast, and an ordinary user's account gets a
 * dialog instead of the main screen.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cyvonix.im.app.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J3: log in with phone and password against the stub server (stubs/start.sh). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	@Test
	public void lawyerLogsInAndReachesTheMainScreen() throws Exception {
		LoginActivity2 activity = Sandbox.login("13800000000", "123456");
		Intent[] next = new Intent[1];
		// The one-slot array lets the polling lambda keep the started intent, since a lambda
		// cannot assign a local variable.
		assertTrue(Sandbox.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
		assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
		PrefsStore prefs = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
		assertEquals("phone", prefs.loginType().get());
		assertTrue(prefs.userId().get() > 0);
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		LoginActivity2 activity = Sandbox.login("13800000000", "wrong");
		assertTrue(Sandbox.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
		assertEquals("登录失败：用户名或密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// An empty stored password shows that a failed login keeps none.
		assertEquals("", PrefsStore.getInstance(RuntimeEnvironment.getApplication()).getPassword().get());
	}

	@Test
	public void emptyFieldsAreRefusedBeforeAnyRequest() {
		// No wait is needed here: the field check runs before any request, so the toast is already
		// shown.
		Sandbox.login("", "123456");
		assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
		Sandbox.login("13800000000", "");
		assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void ordinaryUserIsToldThisAppIsForLawyers() throws Exception {
		LoginActivity2 activity = Sandbox.login("13900000000", "123456");
		// Polls until the latest alert dialog's message names the ordinary-user case, since that
		// answer only comes back after the request.
		assertTrue(Sandbox.waitFor(() -> String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog())
				.getMessage()).contains("普通用户")));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
