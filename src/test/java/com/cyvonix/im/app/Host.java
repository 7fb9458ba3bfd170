package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.LinkedHashMap;
import java.util.Map;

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

	/** The binder of a running service, as a bind would get it; null while the app has not started the service. */
	public static IBinder binder(Class<? extends Service> cls) {
		ServiceController<? extends Service> c = services.get(cls);
		return c == null ? null : c.get().onBind(new Intent(RuntimeEnvironment.getApplication(), cls));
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

	/**
	 * Stops every service at the end of a test (the next test has a new application), once the chat service's own
	 * threads are done: a chat login still under way would otherwise stay connected into the next test.
	 */
	public static void stopServices() throws InterruptedException {
		joinChatThreads();
		for (ServiceController<? extends Service> c : services.values()) {
			c.destroy();
		}
		services.clear();
		joinChatThreads();
	}

	private static void joinChatThreads() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().startsWith("com.cyvonix.im.luxim.im.service.")) {
				t.join(15000);
			}
		}
	}
}
