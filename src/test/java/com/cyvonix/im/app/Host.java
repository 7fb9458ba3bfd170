package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The host's part under Robolectric (GUIDE.md): what a phone's system does with what the app asks of it, where
 * Robolectric only records the request. Tests and StartApp call it; the app's code does not know it.
 */
public final class Host {

	/** The app's running services, by class. */
	private static final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
	private static int startId;

	private Host() {
	}

	/** A bind with BIND_AUTO_CREATE creates the service and hands over its binder; the app binds only to this one. */
	public static void bindable(Class<? extends Service> cls) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		Service service = service(intent).get();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(),
				service.onBind(intent));
	}

	/** Creates (once) and starts each service that the app asked to start since the last call. */
	public static void startServices() {
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			service(intent).withIntent(intent).startCommand(0, ++startId);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static ServiceController<? extends Service> service(Intent intent) {
		try {
			Class cls = Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> c = services.get(cls);
			if (c == null) {
				services.put(cls, c = Robolectric.buildService(cls, intent).create());
			}
			return c;
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/** Stops every service at the end of a test (the next test has a new application). */
	public static void stopServices() {
		for (ServiceController<? extends Service> c : services.values()) {
			c.destroy();
		}
		services.clear();
	}

	/** The scheduled alarm whose intent matches, or null. */
	public static ScheduledAlarm alarm(Predicate<Intent> which) {
		for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
			if (alarm.operation != null && which.test(shadowOf(alarm.operation).getSavedIntent())) {
				return alarm;
			}
		}
		return null;
	}

	/**
	 * Fires the scheduled broadcast alarm whose intent matches, as its time coming would: the receiver gets a copy of
	 * the intent, and a one-time alarm is gone.
	 */
	public static void fireAlarm(Predicate<Intent> which) {
		ScheduledAlarm alarm = alarm(which);
		if (alarm.interval == 0) {
			alarmManager().cancel(alarm.operation);
		}
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(shadowOf(alarm.operation).getSavedIntent()));
	}

	private static AlarmManager alarmManager() {
		return (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
	}

	private static ShadowAlarmManager alarms() {
		return shadowOf(alarmManager());
	}
}
