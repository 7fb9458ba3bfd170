/*
 * Plays the default alarm sound and vibrates in a repeating pattern until stop is called; one
 * instance per application context keeps the ringtone so stop can end it.
 */
package com.cyvonix.im.app.util;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

/**
 * 日程提醒：响铃并振动，直到 stop()
 */
public class ReminderHelper {

	private static ReminderHelper instance;

	private final Context context;
	private Ringtone ringtone;

	private ReminderHelper(Context context) {
		// Keeps the application context so the long-lived static instance holds no Activity.
		this.context = context.getApplicationContext();
	}

	public static ReminderHelper getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new ReminderHelper(context);
		}
		return instance;
	}

	public void start() {
		// Stops any earlier alarm first, so repeated starts never leave a second ringtone playing.
		stop();
		ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
		// With no alarm sound available playback is skipped, but vibration below still starts: off
		// 500 ms, on 1000 ms, repeated from index 0 until cancelled.
		if (ringtone != null) {
			ringtone.play();
		}
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(new long[] { 500, 1000 }, 0);
	}

	public void stop() {
		// Vibration is cancelled even when no ringtone was playing.
		if (ringtone != null) {
			ringtone.stop();
			ringtone = null;
		}
		((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).cancel();
	}
}
