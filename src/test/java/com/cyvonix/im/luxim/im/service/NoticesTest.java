/*
 * Drives the stub server's /test/ URLs to push notices to the logged-in lawyer, and checks that
 * each notice becomes a NoticeProvider row and a notification whose click intent opens the right
 * screen. The notice helper reads the noticeId from the stub's JSON reply. It then waits until
 * exactly one row with that id and type exists and notification 1 shows the expected text, and
 * returns that notification's saved intent. The helper always reads notification id 1, so each
 * call checks the newest notice there, and the calls are made one after another.
 */
package com.cyvonix.im.luxim.im.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.alibaba.fastjson.JSON;
import com.cyvonix.im.app.ConsultationDetailActivity_;
import com.cyvonix.im.app.ECardActivity;
import com.cyvonix.im.app.MainActivity;
import com.cyvonix.im.app.Phone;
import com.cyvonix.im.app.Sandbox;
import com.cyvonix.im.lkxle.db.NoticeProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** J35: the stub backend's pushed notices (stubs/server/Notices.java) become notice rows and notifications. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

	@After
	public void resetApp() throws Exception {
		// Runs after every test, so the next test starts from Sandbox's reset singletons rather
		// than from this test's logged-in state.
		Sandbox.resetSingletons();
	}

	/** Has the stub server make the change, waits for the notice row; returns the notification's intent. */
	private static Intent notice(String url, int type, String text) throws Exception {
		// The stub's JSON reply carries the id the app's notice row must have. getIntValue gives 0
		// when noticeId is missing, and the row query would then look for id 0.
		int id = JSON.parseObject(Sandbox.stub("/test/" + url)).getIntValue("noticeId");
		Context app = RuntimeEnvironment.getApplication();
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// A one-slot array lets the lambda hand the matched notification out, because a lambda can
		// only capture effectively final locals.
		Notification[] n = new Notification[1];
		assertTrue(Sandbox.waitFor(() -> {
			try (Cursor c = app.getContentResolver().query(NoticeProvider.CONTENT_URI, null, "id=? and type=?",
					new String[] { "" + id, "" + type }, null)) {
				// Both parts must hold in the same pass: exactly one row for this id and type, and
				// notification 1 with the expected text. Because of short-circuiting, the
				// notification is read only once the row exists.
				return c.getCount() == 1 && (n[0] = shadowOf(notifications).getNotification(1)) != null
						&& text.equals(String.valueOf(n[0].extras.getCharSequence(Notification.EXTRA_TEXT)));
			}
		}));
		// The shadow of the notification's PendingIntent gives back the Intent it was built with,
		// so the caller can check the target activity and its extras.
		return shadowOf(n[0].contentIntent).getSavedIntent();
	}

	@Test
	public void questionApprovalAndECardNoticesBecomeRowsAndNotifications() throws Exception {
		new Phone(Phone.LAWYER).close(); // takes the notices of earlier runs
		Phone.loginLawyer();
		// Type 1 is the row type expected for a question that user 2 addresses to lawyer 1; the
		// notification text must equal the question's title.
		Intent question = notice("askLawyer.do?userId=2&lawyerId=1&title=%E5%90%88%E5%90%8C%E7%BA%A0%E7%BA%B7", 1, "合同纠纷");
		assertEquals(ConsultationDetailActivity_.class.getName(), question.getComponent().getClassName());
		// getIntExtra returns the default 0 when the extra is absent, so a value above 2 also
		// proves that the questionId extra was set.
		assertTrue(question.getIntExtra("questionId", 0) > 2);
		Intent approved = notice("passLawyer.do?lawyerId=1", 4, "张伟律师，您好！你的账号审核通过了");
		assertEquals(MainActivity.class.getName(), approved.getComponent().getClassName());
		// The e-card notice is row type 5, and its intent carries lawyerId as a String extra,
		// which is why getStringExtra is used below.
		Intent card = notice("ecardReady.do?lawyerId=1", 5, "张伟律师，您好！你的律师名片已制作完毕,点击查看");
		assertEquals(ECardActivity.class.getName(), card.getComponent().getClassName());
		assertEquals("1", card.getStringExtra("lawyerId"));
	}
}
