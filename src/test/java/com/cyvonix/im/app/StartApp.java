package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.luxim.im.service.XMPPServiceStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): runs the app from its manifest's LAUNCHER intent under Robolectric, follows the screens it
 * starts until it settles, prints the activity it shows and saves target/screenshot.png.
 * Run with: mvn test -Dtest=StartApp (-Dstart.runs=2 starts the app a second time with the state the first left;
 * -Dstart.login=PHONE:PASSWORD types them into the login screen and taps 登录); then prints the chat connection.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Host.bindable(XMPPService.class);
		Activity activity = null;
		for (int run = Integer.getInteger("start.runs", 1); run > 0; run--) {
			activity = launch();
		}
		System.out.println("Showing: " + activity.getClass().getName() + ", last toast: " + ShadowToast.getTextOfLatestToast());
		XMPPClient chat = new XMPPClient(XMPPServiceStub.asInterface(Host.binder(XMPPService.class)));
		for (int i = 0; i < 100 && chat.getConnectionState() == ConnectionState.CONNECTING; i++) {
			Thread.sleep(100);
		}
		System.out.println("Chat: " + chat.getConnectionState() + (chat.isOnline() ? ", connected to prosody at im.chatservice.example:5222 as "
				+ PrefsStore.getInstance(activity).getPhone().get() + "@chat.example" : ""));
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Starts the LAUNCHER activity and each activity it starts in turn; returns the last one. */
	private static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity activity = null;
		while (intent != null) {
			activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
			String login = System.getProperty("start.login");
			if (activity instanceof LoginActivity2 && login != null) {
				((EditText) activity.findViewById(R.id.account)).setText(login.split(":")[0]);
				((EditText) activity.findViewById(R.id.pwd)).setText(login.split(":")[1]);
				activity.findViewById(R.id.login).performClick();
			}
			for (int i = 0; i < 50 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				Host.startServices();
				Thread.sleep(100);
			}
			if (intent != null && intent.getComponent() == null) {
				intent = null;
			}
		}
		return activity;
	}
}
