package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Test support: fresh app singletons per test, and waiting for the stub servers' answers on the main looper. */
public final class Sandbox {

	private Sandbox() {
	}

	/** The app keeps its first context in these singletons, while each Robolectric test has a new application: call after each test. */
	public static void resetSingletons() throws Exception {
		Host.stopServices();
		for (Class<?> c : new Class<?>[] { com.cyvonix.im.app.util.PrefsStore.class,
				com.cyvonix.im.lkxle.db.DatabaseHelper.class, com.cyvonix.im.app.util.ImageLoader.class }) {
			Field f = c.getDeclaredField("instance");
			f.setAccessible(true);
			f.set(null, null);
		}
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
