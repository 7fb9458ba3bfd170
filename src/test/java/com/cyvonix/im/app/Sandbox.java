package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.cyvonix.im.app.util.ImageLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Test support: fresh app singletons per test, and waiting for the stub servers' answers on the main looper. */
public final class Sandbox {

	private Sandbox() {
	}

	/** The app keeps its first context in these singletons, while each Robolectric test has a new application: call after each test. */
	public static void resetSingletons() throws Exception {
		network(true);
		Host.reset();
		for (Class<?> c : new Class<?>[] { com.cyvonix.im.app.util.PrefsStore.class,
				com.cyvonix.im.lkxle.db.DatabaseHelper.class, com.cyvonix.im.app.util.ImageLoader.class }) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
	}

	private static RequestQueue online;

	/** Off: the app's shared Volley queue fails each request as Volley does with no network (NoConnectionError on a failed lookup); on puts the queue back. */
	public static void network(boolean on) throws Exception {
		Field queue = ImageLoader.class.getDeclaredField("requestQueue");
		queue.setAccessible(true);
		if (!on && online == null) {
			online = ImageLoader.getInstance().getRequestQueue(RuntimeEnvironment.getApplication());
			RequestQueue down = new RequestQueue(new NoCache(), request -> {
				throw new NoConnectionError(new UnknownHostException(request.getUrl()));
			});
			down.start();
			queue.set(null, down);
		} else if (on && online != null) {
			((RequestQueue) queue.get(null)).stop();
			queue.set(null, online);
			online = null;
		}
	}

	/** Types phone and password into the login screen and taps 登录. */
	public static LoginActivity2 login(String phone, String password) {
		LoginActivity2 activity = Robolectric.buildActivity(LoginActivity2.class).setup().get();
		((EditText) activity.findViewById(R.id.account)).setText(phone);
		((EditText) activity.findViewById(R.id.pwd)).setText(password);
		activity.findViewById(R.id.login).performClick();
		return activity;
	}

	/** Logs in as the seeded lawyer and opens the main screen that the login starts. */
	public static MainActivity mainActivity() throws Exception {
		Intent next = nextActivity(login("13800000000", "123456"));
		if (next == null) {
			throw new AssertionError("the login did not open the main screen");
		}
		return Robolectric.buildActivity(MainActivity.class, next).setup().get();
	}

	/** Opens the activity that the app started last, which must be of this class. */
	public static <T extends Activity> T started(Class<T> cls) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("expected " + cls.getName() + " to be started, not " + intent);
		}
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Hands the result of a finished activity back to the one that started it for a result. */
	public static void returnResult(Activity finished, Activity caller) {
		if (!finished.isFinishing()) {
			throw new AssertionError(finished + " did not finish");
		}
		shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
	}

	/** Idles the main looper, starting the services the app asks for, until the condition holds (15 s at most); returns the last answer. */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 150; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Host.startServices();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(100);
		}
		return condition.getAsBoolean();
	}

	/** Waits for the next activity that this one starts; null after 15 s. */
	public static Intent nextActivity(Activity activity) throws InterruptedException {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
		return next[0];
	}

	/** A new phone number for a test that makes an account. */
	public static String freshPhone() {
		return String.format("17%09d", System.nanoTime() % 1000000000L);
	}

	/** GET of a stub server URL (the test URLs: /test/smsCode.do, /test/passLawyer.do); the answer's text. */
	public static String stub(String pathAndQuery) throws Exception {
		try (InputStream in = new URL("http://api.example" + pathAndQuery).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
