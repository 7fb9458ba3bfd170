/*
 * Checks the chat service against a running prosody. A normal lawyer login must leave the bound
 * service connected and the client ONLINE. A failing login must leave the client in
 * RECONNECT_DELAYED with a RECONNECT_ALARM scheduled. The helpers save a login into PrefsStore and
 * bind XMPPService the way a restarted app would. They then wait for that alarm, cancel it and
 * return it, so the test decides when to fire it; delays are compared in whole seconds from now.
 */
package com.cyvonix.im.luxim.im.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import com.cyvonix.im.app.Host;
import com.cyvonix.im.app.Phone;
import com.cyvonix.im.app.Sandbox;
import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.app.util.PrefsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.nio.file.Files;
import java.nio.file.Paths;

/** J31: the chat service logs in to prosody (stubs/start.sh) and backs off when it can't. */
@RunWith(RobolectricTestRunner.class)
public class XMPPServiceTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	@Test
	public void loginConnectsAndTheBinderSaysSo() throws Exception {
		XMPPClient chat = Phone.loginLawyer();
		// Wrapping the service's raw binder through XMPPServiceStub.asInterface checks the
		// service's own answer, while the next line checks the client that loginLawyer returned.
		assertTrue(XMPPServiceStub.asInterface(Host.binder(XMPPService.class)).isConnected());
		assertEquals(ConnectionState.ONLINE, chat.getConnectionState());
	}

	/** Starts the service with a saved login (as the app does after a restart) and waits for the retry alarm. */
	private static ShadowAlarmManager.ScheduledAlarm startAndWaitForRetry(String password) throws Exception {
		// The saved login (userId 1, with the lawyer's number as both account and phone) must be
		// stored before the bind below. The password given here decides whether the chat login can
		// succeed.
		PrefsStore.getInstance(RuntimeEnvironment.getApplication()).edit().userId().put(1).account().put(Phone.LAWYER)
				.phone().put(Phone.LAWYER).password().put(password).apply();
		Host.bindable(XMPPService.class);
		return retry();
	}

	private static ShadowAlarmManager.ScheduledAlarm retry() throws Exception {
		AlarmManager manager = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		ShadowAlarmManager alarms = shadowOf(manager);
		// A fresh XMPPClient over the bound service's binder reports the connection state the
		// service is currently in.
		XMPPClient chat = new XMPPClient(XMPPServiceStub.asInterface(Host.binder(XMPPService.class)));
		ShadowAlarmManager.ScheduledAlarm[] alarm = new ShadowAlarmManager.ScheduledAlarm[1];
		// Alarms are searched only once the client is RECONNECT_DELAYED, and only an alarm whose
		// saved intent has the RECONNECT_ALARM action counts. The array slot carries the match out
		// of the lambda.
		assertTrue(Sandbox.waitFor(() -> chat.getConnectionState() == ConnectionState.RECONNECT_DELAYED
				&& (alarm[0] = alarms.getScheduledAlarms().stream().filter(a -> "com.cyvonix.im.RECONNECT_ALARM"
						.equals(shadowOf(a.operation).getSavedIntent().getAction())).findFirst().orElse(null)) != null));
		// Cancelling removes the alarm from the shadow's scheduled list, so the next retry() call
		// can only find an alarm set by a later attempt.
		manager.cancel(alarm[0].operation);
		return alarm[0];
	}

	@Test
	public void wrongChatPasswordRetriesWithGrowingDelays() throws Exception {
		ShadowAlarmManager.ScheduledAlarm first = startAndWaitForRetry("wrong");
		// The first retry is due about 5 s from now. Rounding the millisecond gap to whole seconds
		// absorbs the time spent between scheduling the alarm and this check.
		assertEquals(5, Math.round((first.triggerAtTime - System.currentTimeMillis()) / 1000.0));
		// Firing the alarm makes the service try again with the same wrong password. The next
		// alarm is expected 10 s out, twice the first delay.
		first.operation.send();
		assertEquals(10, Math.round((retry().triggerAtTime - System.currentTimeMillis()) / 1000.0));
	}

	@Test
	public void prosodyDownIsRetriedUntilItIsBack() throws Exception {
		// The pid read from stubs/run/prosody.pid is used to stop that process and wait for it to
		// exit. If no live process has that pid, nothing is stopped.
		ProcessHandle.of(Long.parseLong(Files.readString(Paths.get("stubs/run/prosody.pid")).trim())).ifPresent(p -> {
			p.destroy();
			p.onExit().join();
		});
		ShadowAlarmManager.ScheduledAlarm alarm;
		// The finally block restarts prosody through stubs/start.sh even if the wait for a retry
		// fails, so later tests still have a server; the script must exit with 0.
		try {
			alarm = startAndWaitForRetry("123456");
		} finally {
			assertEquals(0, new ProcessBuilder("bash", "stubs/start.sh").redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor());
		}
		// With prosody running again, firing the saved alarm must bring the client online.
		alarm.operation.send();
		XMPPClient chat = new XMPPClient(XMPPServiceStub.asInterface(Host.binder(XMPPService.class)));
		assertTrue(Sandbox.waitFor(chat::isOnline));
	}
}
