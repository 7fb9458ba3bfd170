/*
 * Robolectric tests of the app's start path. Each test builds a real activity, reads the next
 * intent it started from the activity's shadow and compares that intent's component class name.
 * Before building SplashActivity, the tests seed PrefsStore: nothing, an app version only, or a
 * version plus a saved phone account, so the stored state decides where the splash routes. The
 * @After hook resets shared singletons through Sandbox, so preferences stored by one test do not
 * carry into the next.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cyvonix.im.app.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1, J2: the start routes by the stored state; the guide's last page leads to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * Returns the class name of the activity most recently started by the given one; if nothing
	 * was started the intent is null and this throws, so a test expecting a screen fails here.
	 */
	private static String next(android.app.Activity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent.getComponent().getClassName();
	}

	@Test
	public void freshInstallShowsTheGuideAndStoresTheVersion() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(GuidActivity.class.getName(), next(splash));
		// The splash stores version 1.0 while routing to the guide; the next test shows that with
		// this version stored, the splash goes to login instead.
		assertEquals("1.0", PrefsStore.getInstance(RuntimeEnvironment.getApplication()).appVersion().get());
	}

	@Test
	public void storedLoggedOutStateShowsTheLoginScreen() {
		PrefsStore.getInstance(RuntimeEnvironment.getApplication()).edit().appVersion().put("1.0").apply();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals(LoginActivity2.class.getName(), next(splash));
	}

	@Test
	public void lastGuidePageOpensTheLoginScreen() {
		GuidActivity guide = Robolectric.buildActivity(GuidActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.view_pager);
		// Five pages means index 4 is the last, and jumping there without smooth scrolling needs
		// no animation to finish.
		assertEquals(5, pager.getAdapter().getCount());
		pager.setCurrentItem(4, false);
		// Runs pending main-looper work so the page change is laid out before the pager's children
		// are read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		View start = null;
		// The pager holds more than one page as children; only a visible start button is kept, and
		// start stays null if none is visible.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View button = pager.getChildAt(i).findViewById(R.id.btn_start);
			if (button.getVisibility() == View.VISIBLE) {
				start = button;
			}
		}
		start.performClick();
		assertEquals(LoginActivity2.class.getName(), next(guide));
	}

	@Test
	public void savedPhoneLoginLogsInAgainAndOpensTheMainScreen() throws Exception {
		PrefsStore.getInstance(RuntimeEnvironment.getApplication()).edit().appVersion().put("1.0").userId().put(1)
				.accountType().put("phone").account().put("13800000000").password().put("123456").apply();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent[] started = new Intent[1];
		// Auto login finishes later, so the started intent is written into a one-element array,
		// which the lambda can change although it must be effectively final.
		assertTrue(Sandbox.waitFor(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null));
		assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
	}
}
