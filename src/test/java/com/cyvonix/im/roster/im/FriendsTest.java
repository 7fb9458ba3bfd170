/*
 * Covers adding friends in both directions between the logged-in lawyer and a second Phone
 * session, plus the search screens. To add, the lawyer searches by phone in IMAddRosterActivity_
 * and taps add in IMUserInfoActivity_, which must send a subscribe presence. IMChatActivity_ then
 * refuses to send until the user answers subscribed. To accept, the request notification leads
 * into NewFriendActivity, whose agree button must leave the user's state at to, and whose service
 * binding must be released on destroy. Unknown numbers must be reported by a dialog on the add
 * screen and by a toast in IMSearchView.
 */
package com.cyvonix.im.roster.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.cyvonix.im.app.Phone;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.Sandbox;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.db.NewFriendProvider;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J34: find a user by phone, add them, chat once they accept; accept a request in NewFriendActivity; IMSearchView. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * Waits for the activity's next started intent, which is how each screen hands over to the
	 * next. The one-slot array carries the intent out of the lambda.
	 */
	private static Intent started(Activity activity) throws Exception {
		Intent[] next = new Intent[1];
		assertTrue(Sandbox.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null));
		return next[0];
	}

	/**
	 * True when the user's session has received a presence of this type from a jid that starts
	 * with the lawyer's number.
	 */
	private static boolean got(Phone phone, Presence.Type type) {
		return phone.received.stream().anyMatch(s -> s instanceof Presence && ((Presence) s).getType() == type
				&& s.getFrom().startsWith(Phone.LAWYER));
	}

	@Test
	public void theUriThatInsertingAFriendRequestReturnsAddressesItsRow() {
		ContentValues values = new ContentValues();
		values.put("login_user_id", 1);
		values.put("jid", "13900000000@chat.example");
		values.put("statue", 1);
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// The Uri returned by insert must address the new row, so deleting through it removes
		// exactly one row.
		Uri row = resolver.insert(NewFriendProvider.contentUri, values);
		assertEquals(1, resolver.delete(row, null, null));
	}

	@Test
	public void addAFriendByPhoneAndChatOnceTheyAccept() throws Exception {
		Phone.friends(false);
		Phone.loginLawyer();
		// a WeChat login leaves the account pref the openid; the chat number stays the phone
		PrefsStore.getInstance(RuntimeEnvironment.getApplication()).edit().account().put("oWx-openid").apply();
		try (Phone user = new Phone(Phone.USER)) {
			IMAddRosterActivity_ add = Robolectric.buildActivity(IMAddRosterActivity_.class).setup().get();
			// The shown number comes from the phone pref, not from the account pref that was set
			// to an openid above.
			assertEquals("我的律信号：13800000000", add.myIdText.getText().toString());
			add.findViewById(R.id.ll_barcode).performClick();
			AlertDialog qr = ShadowAlertDialog.getLatestAlertDialog();
			// The QR dialog must show the lawyer's name in its name view.
			assertEquals("张伟", ((TextView) qr.getWindow().findViewById(R.id.name)).getText().toString());
			qr.dismiss();

			add.phoneInput.setText(Phone.USER);
			add.searchIcon.performClick();
			// The search hands over to IMUserInfoActivity_ through an intent, and the screen is
			// built here from that intent. liming's profile must offer a visible add button.
			UserDetailActivity info = Robolectric.buildActivity(IMUserInfoActivity_.class, started(add)).setup().get();
			assertEquals("liming", info.userNameView.getText().toString());
			assertEquals(View.VISIBLE, info.addButton.getVisibility());
			// The click waits until the screen's xmppService is set; otherwise it could run before
			// the screen has its service.
			assertTrue(Sandbox.waitFor(() -> info.xmppService != null));
			info.addButton.performClick();
			assertTrue(Sandbox.waitFor(() -> got(user, Presence.Type.subscribe)));

			info.chatButton.performClick();
			IMChatActivity chat = Robolectric.buildActivity(IMChatActivity_.class, started(info)).setup().get();
			chat.inputField.setText("您好");
			chat.sendButton.performClick();
			// Before the user answers, sending is refused with a toast. The same text is sent
			// again below, once accepted, without being typed again.
			assertEquals("你们还不是好友", ShadowToast.getTextOfLatestToast());
			// The user's subscribed presence must make the chat hide its add-friend bar; only then
			// is the send repeated.
			user.send(Presence.Type.subscribed, Phone.LAWYER);
			assertTrue(Sandbox.waitFor(() -> chat.addFriendLayout.getVisibility() == View.GONE));
			chat.sendButton.performClick();
			assertTrue(Sandbox.waitFor(() -> user.received.stream().anyMatch(s -> s instanceof Message && "您好".equals(((Message) s).getBody()))));
			// In XMPP roster terms, a state of from on the user's side means the lawyer receives
			// the user's presence but not the other way round.
			assertEquals("from", user.friendState(Phone.LAWYER));
		}
	}

	@Test
	public void acceptARequestInNewFriendActivity() throws Exception {
		Phone.friends(false);
		Phone.loginLawyer();
		try (Phone user = new Phone(Phone.USER)) {
			// In Smack, creating a roster entry sends a subscribe to the lawyer. That must raise
			// notification 0, whose intent is used below to open NewFriendActivity.
			user.roster.createEntry(Phone.jid(Phone.LAWYER), "zhangwei", null);
			NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			assertTrue(Sandbox.waitFor(() -> shadowOf(notifications).getNotification(0) != null));
			Notification request = shadowOf(notifications).getNotification(0);
			ActivityController<NewFriendActivity> screen = Robolectric.buildActivity(NewFriendActivity.class,
					shadowOf(request.contentIntent).getSavedIntent()).setup();
			NewFriendActivity newFriends = screen.get();
			// The row is read only once the single request is listed and the adapter has its
			// service, which the agree click needs.
			assertTrue(Sandbox.waitFor(() -> newFriends.friends.size() == 1 && newFriends.adapter.xmppService != null));
			View row = newFriends.adapter.getView(0, null, null);
			assertEquals("liming", ((TextView) row.findViewById(R.id.nick_name)).getText().toString());
			TextView agree = (TextView) row.findViewById(R.id.statue);
			// The status view reads 同意 and is itself the control that accepts the request.
			assertEquals("同意", agree.getText().toString());
			agree.performClick();
			// After accepting, the user's state toward the lawyer must become to, meaning the user
			// now receives the lawyer's presence.
			assertTrue(Sandbox.waitFor(() -> "to".equals(user.friendState(Phone.LAWYER))));
			// Destroying the screen must unbind the adapter's own service connection, which
			// Robolectric records among the unbound connections.
			screen.destroy();
			assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(newFriends.adapter.serviceConnection));
		}
	}

	@Test
	public void unknownPhoneIsReportedAndAKnownOneOpensTheProfile() throws Exception {
		// Only userId and phone are saved and no chat login is made, so these lookups run without
		// a connected chat service.
		PrefsStore.getInstance(RuntimeEnvironment.getApplication()).edit().userId().put(1).phone().put(Phone.LAWYER).apply();
		IMAddRosterActivity_ add = Robolectric.buildActivity(IMAddRosterActivity_.class).setup().get();
		add.phoneInput.setText("13700000000");
		add.searchIcon.performClick();
		// On the add screen, an unknown number must bring up a dialog whose message is 用户不存在.
		assertTrue(Sandbox.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "用户不存在".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));

		IMSearchView search = Robolectric.buildActivity(IMSearchView.class).setup().get();
		// The SearchView sits in the action bar's custom view. setQuery with submit set to true
		// runs the search at once.
		SearchView query = (SearchView) search.getActionBar().getCustomView().findViewById(R.id.sv_search_view);
		query.setQuery("13700000000", true);
		assertTrue(Sandbox.waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
		query.setQuery(Phone.USER, true);
		// A known number must start the profile screen with a userInfo User extra carrying that
		// phone.
		assertEquals(Phone.USER, ((User) started(search).getSerializableExtra("userInfo")).getPhone());
	}
}
