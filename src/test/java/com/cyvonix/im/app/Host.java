package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.IBinder;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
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

	/** A bind with BIND_AUTO_CREATE creates the service and hands over its binder (returned); the app binds only to this one. */
	public static IBinder bindable(Class<? extends Service> cls) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		IBinder binder = service(intent).get().onBind(intent);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
		return binder;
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

	/**
	 * The camera, gallery and crop screens: answers each one that the activity started for a result with a picture
	 * (the camera writes it where it was asked to, the gallery hands over a file, the crop returns the bitmap).
	 */
	public static void answerPhotoRequests(Activity activity) throws Exception {
		ShadowActivity.IntentForResult request;
		while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null) {
			shadowOf(activity).getNextStartedActivity(); // the same request, off the list of all started activities
			Bitmap picture = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
			picture.eraseColor(Color.BLUE);
			Intent result = new Intent();
			if (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.intent.getAction())) {
				write(picture, new File(((Uri) request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
				result = null;
			} else if (Intent.ACTION_PICK.equals(request.intent.getAction())) {
				File file = File.createTempFile("picked", ".jpg");
				write(picture, file);
				result.setData(Uri.fromFile(file));
			} else {
				result.putExtra("data", picture);
			}
			shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
		}
	}

	private static void write(Bitmap picture, File file) throws Exception {
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	/** Stops every service at the end of a test (the next test has a new application). */
	public static void stopServices() {
		for (ServiceController<? extends Service> c : services.values()) {
			c.destroy();
		}
		services.clear();
	}
}
