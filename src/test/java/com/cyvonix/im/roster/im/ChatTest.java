/*
 * Runs a chat between the logged-in lawyer's IMChatActivity_ and a second Phone session for the
 * user, checking text and image traffic in both directions. Text goes out through inputField and
 * sendButton, and the test looks for it among the user's received stanzas. A text from the user
 * must appear as the last list item and raise notification 1, whose intent reopens this chat, and
 * its ChatProvider row must be marked read. Photos go through the ib_more popup. A cancelled
 * camera result must store no image row, a gallery pick must reach the user as a file-transfer
 * offer, and a file the user sends must arrive as an image row of the same size.
 */
package com.cyvonix.im.roster.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.cyvonix.im.app.Phone;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.Sandbox;
import com.cyvonix.im.app.im.message.MessageType;
import com.cyvonix.im.lkxle.bean.ChatMessage;
import com.cyvonix.im.lkxle.db.ChatProvider;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.FileTransferRequest;
import org.jivesoftware.smackx.filetransfer.IncomingFileTransfer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/** J33: IMChatActivity_ with a friend whose phone (Smack) is online: text each way, notification, read mark, photos each way, a cancelled camera shot. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/**
	 * Reads the newest message straight from the list adapter. It returns null on an empty list,
	 * so the wait conditions can be checked before anything has arrived.
	 */
	private static ChatMessage last(IMChatActivity chat) {
		int n = chat.listView.getAdapter().getCount();
		return n == 0 ? null : (ChatMessage) chat.listView.getAdapter().getItem(n - 1);
	}

	@Test
	public void textsAndPhotosGoBothWays() throws Exception {
		Phone.friends(true);
		Phone.loginLawyer();
		try (Phone user = new Phone(Phone.USER)) {
			// The activity learns its chat partner from this rosterHolder extra, which names the
			// user by jid.
			RosterHolder friend = new RosterHolder();
			friend.setJid(Phone.jid(Phone.USER));
			friend.setAlias("liming");
			IMChatActivity chat = Robolectric.buildActivity(IMChatActivity_.class, new Intent().putExtra("rosterHolder", friend)).setup().get();
			chat.inputField.setText("你好，请问有什么可以帮您？");
			chat.sendButton.performClick();
			// Passes only when the user's session has received a Message stanza with exactly this
			// body.
			assertTrue(Sandbox.waitFor(() -> user.received.stream().anyMatch(s -> s instanceof Message
					&& "你好，请问有什么可以帮您？".equals(((Message) s).getBody()))));
			// The sent text must also show up as the lawyer's own last item.
			assertTrue(Sandbox.waitFor(() -> last(chat) != null && last(chat).isFrom_me()));

			Message question = new Message(Phone.jid(Phone.LAWYER), Message.Type.chat);
			question.setBody("借条丢了还能起诉吗？");
			user.connection.sendStanza(question);
			// The reply must show as the last item, not from me. last(chat) cannot be null here,
			// because the lawyer's own message is already listed.
			assertTrue(Sandbox.waitFor(() -> "借条丢了还能起诉吗？".equals(last(chat).getMessage()) && !last(chat).isFrom_me()));
			// Notification id 1 is the one read for an incoming chat text. Its saved intent must
			// reopen IMChatActivity_ with a rosterHolder naming the sender's jid.
			Notification n = shadowOf((NotificationManager) chat.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
			assertEquals("借条丢了还能起诉吗？", String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
			Intent open = shadowOf(n.contentIntent).getSavedIntent();
			assertEquals(IMChatActivity_.class.getName(), open.getComponent().getClassName());
			assertEquals(Phone.jid(Phone.USER), ((RosterHolder) open.getSerializableExtra("rosterHolder")).getJid());
			// Appending the item's _id to CONTENT_URI addresses its ChatProvider row. The wait
			// ends when that row's read column is 1, meaning the open chat marked the incoming
			// text as read.
			int id = last(chat).get_id();
			assertTrue(Sandbox.waitFor(() -> {
				try (Cursor c = chat.getContentResolver().query(Uri.withAppendedPath(ChatProvider.CONTENT_URI, "" + id),
						new String[] { "read" }, null, null, null)) {
					return c.moveToFirst() && c.getInt(0) == 1;
				}
			}));

			// a camera shot the user cancels sends nothing
			chat.findViewById(R.id.ib_more).performClick();
			// The camera button starts an activity for a result. Answering it with RESULT_CANCELED
			// and no data must leave no row whose message_type is the image MIME type.
			chat.popupWindow.getContentView().findViewById(R.id.btn_camera).performClick();
			shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
			try (Cursor c = chat.getContentResolver().query(ChatProvider.CONTENT_URI, null, "message_type = ?",
					new String[] { MessageType.IMAGE.getMimeType() }, null)) {
				assertEquals(0, c.getCount());
			}

			// a photo from the gallery reaches the friend's phone
			List<FileTransferRequest> offers = new CopyOnWriteArrayList<>();
			// Offers are collected in a CopyOnWriteArrayList because the listener may be called on
			// a Smack thread while the test thread reads the list.
			FileTransferManager.getInstanceFor(user.connection).addFileTransferListener(offers::add);
			File picture = File.createTempFile("picture", ".jpg");
			// A 240 by 360 RGB JPEG written to a temp file is the picture the gallery result
			// returns below.
			ImageIO.write(new BufferedImage(240, 360, BufferedImage.TYPE_INT_RGB), "jpg", picture);
			chat.findViewById(R.id.ib_more).performClick();
			chat.popupWindow.getContentView().findViewById(R.id.btn_gallery).performClick();
			// The gallery result carries the picture as a file Uri in the intent's data.
			shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
					new Intent().setData(Uri.fromFile(picture)));
			assertTrue(Sandbox.waitFor(() -> !offers.isEmpty()));
			File got = File.createTempFile("got", ".jpg");
			// The first offer is accepted into another temp file. The wait needs the transfer to
			// be done and the received file to be non-empty.
			IncomingFileTransfer in = offers.get(0).accept();
			in.recieveFile(got);
			assertTrue(Sandbox.waitFor(() -> in.isDone() && got.length() > 0));
			// After the send, the lawyer's list must end with the lawyer's own image item.
			assertTrue(Sandbox.waitFor(() -> last(chat).isFrom_me() && MessageType.IMAGE.getMimeType().equals(last(chat).getMessageType())));

			// and one from the phone arrives as a picture row
			FileTransferManager.getInstanceFor(user.connection).createOutgoingFileTransfer(
					user.roster.getPresence(Phone.jid(Phone.LAWYER)).getFrom()).sendFile(picture, "photo");
			// The user sends to the full jid taken from the lawyer's presence, because a file
			// transfer needs a resource and not just the bare jid. The wait ends when the last
			// item is an incoming image.
			assertTrue(Sandbox.waitFor(() -> !last(chat).isFrom_me() && MessageType.IMAGE.getMimeType().equals(last(chat).getMessageType())));
			// For a received image, the item's message is a local file path. Equal length with the
			// sent file shows the whole picture arrived.
			assertEquals(picture.length(), new File(last(chat).getMessage()).length());
		}
	}
}
