package com.cyvonix.im.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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

	/** A bind with BIND_AUTO_CREATE creates the service and hands over its binder (returned); the app binds only to this one. */
	public static IBinder bindable(Class<? extends Service> cls) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
		IBinder binder = service(intent).get().onBind(intent);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(intent.getComponent(), binder);
		return binder;
	}

	/** The binder of a running service, as a bind would get it; null while the app has not started the service. */
	public static IBinder binder(Class<? extends Service> cls) {
		ServiceController<? extends Service> c = services.get(cls);
		return c == null ? null : c.get().onBind(new Intent(RuntimeEnvironment.getApplication(), cls));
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
	 * The end of a test (the next one has a new application and device): stops every service, once the chat
	 * service's own threads are done (a chat login still under way would otherwise stay connected into the next
	 * test), and forgets the photos.
	 */
	public static void reset() throws InterruptedException {
		joinChatThreads();
		for (ServiceController<? extends Service> c : services.values()) {
			c.destroy();
		}
		services.clear();
		joinChatThreads();
		pictures.clear();
	}

	private static void joinChatThreads() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().startsWith("com.cyvonix.im.luxim.im.service.")) {
				t.join(15000);
			}
		}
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

	/** The device's network: Wi-Fi, or mobile data when false. */
	public static void wifi(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				on ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** The device's photo library (MediaStore images), newest first: the pictures that picture() made. */
	private static final List<String> pictures = new ArrayList<>();

	/**
	 * A photo on the mounted external storage, as the camera or the gallery would leave it: a small JPEG of one
	 * colour, listed in the photo library.
	 */
	public static File picture(String name, int color) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		if (pictures.isEmpty()) {
			ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaLibrary());
		}
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + name);
		file.getParentFile().mkdirs();
		Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		write(picture, file);
		pictures.add(0, file.getPath());
		return file;
	}

	/**
	 * The camera, gallery and crop screens: answers each one that the activity started for a result with a picture
	 * (the camera writes it where it was asked to, the gallery hands over a file, the crop returns the bitmap).
	 */
	public static void answerPhotoRequests(Activity activity) throws Exception {
		Bitmap picture = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.BLUE);
		answerPhotoRequests(activity, picture);
	}

	/** The same with this picture (a QR code for the scan screen, made in NATIVE graphics mode). */
	public static void answerPhotoRequests(Activity activity, Bitmap picture) throws Exception {
		ShadowActivity.IntentForResult request;
		// newest first; an older plain startActivity (request code -1) is recorded there too, and ends the requests
		while ((request = shadowOf(activity).getNextStartedActivityForResult()) != null && request.requestCode >= 0) {
			shadowOf(activity).getNextStartedActivity(); // the same request, off the list of all started activities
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

	/** Answers MediaStore image queries from the photo library. */
	public static class MediaLibrary extends ContentProvider {
		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor cursor = new MatrixCursor(projection);
			for (String path : pictures) {
				Object[] row = new Object[projection.length];
				for (int i = 0; i < row.length; i++) {
					row[i] = MediaStore.Images.Media.DATA.equals(projection[i]) ? path : null;
				}
				cursor.addRow(row);
			}
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}
}
