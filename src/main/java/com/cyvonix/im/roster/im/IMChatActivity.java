/*
 * Runs the chat screen with one roster contact. A CursorLoader with id 0 reads that contact's
 * messages for the logged-in user from the chat provider. onLoadFinished turns each row into a
 * ChatMessage in allMessages, and loadPage copies a tail of that list, in pages of 20, into
 * displayedMessages, which the adapter draws. Friend status is read from the contact table by
 * getPortraitUrl and from the roster provider by refreshFriendStatus; it decides whether sending
 * is allowed and whether the add-friend bar shows. initViews wires the views, listeners, loader,
 * roster observer and service binding, and needs roster and the view fields set first.
 */
package com.cyvonix.im.roster.im;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseFragmentActivity;
import com.cyvonix.im.app.base.PickPhotoPopup;
import com.cyvonix.im.app.base.RefreshMode;
import com.cyvonix.im.app.base.SwipeRefreshLayout;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.lkxle.bean.ChatMessage;
import com.cyvonix.im.lkxle.bean.UserInfoRequest;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.lkxle.db.ChatProvider;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.db.RosterProvider;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.app.util.ImageUtils;
import com.cyvonix.im.app.util.PhotoHelper;
import com.cyvonix.im.app.util.StringUtils;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IMChatActivity extends BaseFragmentActivity implements LoaderManager.LoaderCallbacks<Cursor>{

	private static final String LOG_TAG = "Chatly.ChatActivity";

	/**
	 * Projection for the message loader; onLoadFinished looks up each of these columns by name.
	 */
	private static final String[] MESSAGE_COLUMNS = {
			"_id", "date",
			"from_me", "jid",
			"message",
			"message_type",
			"read",
			"login_user_id" };

	// 好友关系有变化时更新状态的cursor的字段
	private static final String[] CONTACT_COLUMNS = {
			"alias",
			"status_mode",
			"status_message",
			"friend_statue" };

	private static final int[] MESSAGE_VIEW_IDS = { R.id.chat_date,
			R.id.chat_from, R.id.chat_message, };

	private ChatMessageAdapter adapter;

	Button sendButton;

	EditText inputField;

	TextView statusText;

	TextView titleView;

	LinearLayout addFriendLayout;

	TextView addFriendButton;

	LinearLayout rootView;

	SwipeRefreshLayout swipeRefresh;

	PickPhotoPopup popupWindow;

	PhotoHelper imagePicker;

	ListView listView;

	RosterHolder roster;

	/**
	 * Stays true until the first load finishes; only that load may focus the input, and only when
	 * the chat is empty.
	 */
	private boolean firstLoad = true;

	String friendPortraitUrl = "";
	String myPortraitUrl = "";

	/**
	 * Holds every message of the conversation in provider order and is rebuilt on each load;
	 * displayedMessages is the part the adapter shows.
	 */
	private List<ChatMessage> allMessages = new ArrayList<ChatMessage>();
	private List<ChatMessage> displayedMessages = new ArrayList<ChatMessage>();

	/**
	 * Counts pages of 20 not yet shown. onLoadFinished sets it and each loadPage call lowers it by
	 * one, so the next call loads the next older page.
	 */
	int totalPages = 0;
	int totalCount = 0;

	private String jid;
	private String alias;

	XMPPClient xmppService;
	private Intent serviceIntent;
	private ServiceConnection serviceConnection;

	private com.j256.ormlite.dao.Dao<Contact, Integer> contactDao;
	/**
	 * Null or "none" means the two users are not friends; any other value allows sending.
	 */
	private String friendStatus;

	private ContentObserver contentObserver = new ContactObserver(this);

	/**
	 * Formats epoch milliseconds as month, day, hour and minute in the default time zone, creating
	 * a new formatter on each call.
	 */
	private String formatTime(long time) {
		SimpleDateFormat formatter = new SimpleDateFormat("MM月dd日 HH:mm");
		String tempTime = formatter.format(new Date(time));
		return tempTime;
	}

	/**
	 * Shows every message from the start of the given page to the end, not just one page, so
	 * loading older pages grows the list upward. With 45 messages, onLoadFinished sets totalPages
	 * to 3. loadPage(3) then shows indices 40 to 44 and leaves totalPages at 2, and loadPage(2)
	 * shows 20 to 44 and leaves 1. A page of 0 or less changes nothing.
	 */
	void loadPage(int page) {
		if (page > 0) {

			System.out.println("total:" + totalCount);
			System.out.println("totalPage:" + totalPages);
			displayedMessages.clear();
			for (int i = (page - 1) * 20; i < totalCount; i++) {
				displayedMessages.add(allMessages.get(i));
			}
			totalPages--;

			adapter.notifyDataSetChanged();
			listView.clearChoices();
			// When the page includes the newest message (3 * 20 >= 45), the list scrolls to the
			// bottom. Otherwise position 20 is the first message that was on screen before the
			// older 20 were added above it.
			if (page * 20 >= totalCount) {
				listView.setSelection(displayedMessages.size());
			} else {
				listView.setSelection(20);
			}

		}
	}

	/**
	 * Marks the chat row whose id is passed as page read after delay milliseconds, starting a new
	 * thread for each call.
	 */
	void scheduleLoadPage(int page, int delay) {
		new MarkReadThread(this, delay, page).start();
	}

	/**
	 * Looks up the contact row for jid and the logged-in user and returns its portrait URL, or ""
	 * when there is no row or the query fails. It also sets friendStatus from that row and shows
	 * or hides the add-friend bar. The add-friend button's listener is attached only when the
	 * users are not friends.
	 */
	private String getPortraitUrl(String jid) {
		com.j256.ormlite.stmt.QueryBuilder<Contact, Integer> queryBuilder = contactDao
				.queryBuilder();
		String url = "";
		List<Contact> results = new ArrayList<Contact>();
		try {
			queryBuilder.where().eq("jid", jid).and()
					.eq("login_user_id", imHelper.userId().get());
			com.j256.ormlite.stmt.PreparedQuery<Contact> preparedQuery = queryBuilder
					.prepare();
			results = contactDao.query(preparedQuery);
			if (results != null && results.size() > 0) {
				Contact contact = results.get(0);
				friendStatus = contact.getFriend_statue();
				System.out.println("好友关系：" + friendStatus);
				if (friendStatus != null && !friendStatus.equals("none")) {
					addFriendLayout.setVisibility(View.GONE);
				} else {
					addFriendLayout.setVisibility(View.VISIBLE);
					sendButton
							.setBackgroundResource(R.drawable.btn_to_regist);
					// 添加好友按钮点击事件
					addFriendButton
							.setOnClickListener(new AddFriendClickListener(
									this));
				}
				url = contact.getUrl_portrait();
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Sets read to 1 on one chat provider row; MarkReadThread calls it off the main thread.
	 */
	void markAsRead(int messageId) {
		Uri rowuri = Uri.parse("content://com.cyvonix.im.le.provider.Chats/chats/" + messageId);
		Log.d(LOG_TAG, "markAsRead: " + rowuri);
		ContentValues values = new ContentValues();
		values.put("read", 1);
		getContentResolver().update(rowuri, values, null, null);
	}

	final void log(String s) {
		Log.d(LOG_TAG, s);
	}

	/**
	 * Needs xmppService to be connected; clears the input and disables the send button after
	 * handing the text over.
	 */
	private void sendMessage(String text) {
		xmppService.sendTextMessage(roster.getJid(), text);
		inputField.setText(null);
		sendButton.setEnabled(false);
	}

	/**
	 * Requests one user's info on behalf of the logged-in user and shows a loading dialog, which
	 * both response listeners dismiss.
	 */
	private void requestUserInfo(String id) {
		final LoadingDialog dialog = new LoadingDialog(this);
		List<String> ids = new ArrayList<String>();
		ids.add(id);
		UserInfoRequest userInfoRequest = new UserInfoRequest(imHelper.userId()
				.get(), ids);
		dialog.show();
		RequestQueue mQueue = ImageLoader.getInstance().getRequestQueue(this);
		ApiRequest<UserInfoResponse> request = new ApiRequest<UserInfoResponse>(
				"user.info", userInfoRequest, UserInfoResponse.class,
				new UserInfoResponseListener2(this, dialog),
				new UserInfoErrorListener3(this, dialog));
		mQueue.add(request);
	}

	/**
	 * Only prepares the intent and connection; binding happens at the end of initViews.
	 */
	private void initService() {
		serviceIntent = new Intent(this, XMPPService.class);
		serviceConnection = new XmppServiceConnection(this);
	}

	// 好友关系有变化时，更新个人信息
	final void refreshFriendStatus() {
		// Reads this contact's roster row for the logged-in user. It runs on resume, on every
		// roster change and when the service connects.
		Cursor cursor = getContentResolver().query(RosterProvider.CONTENT_URI,
				CONTACT_COLUMNS,
				"jid = ? and login_user_id =?",
				new String[] { jid, imHelper.userId().get()+"" },
				null);

		int idxAlias = cursor.getColumnIndex("alias");
		int idxStatusMode = cursor
				.getColumnIndex("status_mode");
		int idxStatusMessage = cursor
				.getColumnIndex("status_message");
		int statusExpire = cursor
				.getColumnIndex("friend_statue");
		// Only an exact single match updates friendStatus and the send button's look; zero or
		// several rows leave them unchanged. The cursor is closed in either case.
		if (cursor.getCount() == 1) {
			cursor.moveToFirst();

			int status_mode = cursor.getInt(idxStatusMode);
			String status_message = cursor.getString(idxStatusMessage);

			friendStatus = cursor.getString(statusExpire);
			if (friendStatus != null && !"none".equals(friendStatus)) {
				addFriendLayout.setVisibility(View.GONE);
				sendButton.setBackgroundResource(R.drawable.btn_green);
			} else {
				addFriendLayout.setVisibility(View.VISIBLE);
				sendButton.setBackgroundResource(R.drawable.btn_to_regist);

			}
			Log.d(LOG_TAG, "contact status changed: " + status_mode + " "
					+ status_message);
			if (xmppService != null && !xmppService.isOnline()) {

			}
		}
		cursor.close();
	}

	/**
	 * Empty input is ignored; text of one or more characters is sent as it is.
	 */
	private void sendText() {
		if (inputField.getText().length() >= 1) {
			sendMessage(inputField.getText().toString());
		}
	}

	/**
	 * ShowKeyboardRunnable, posted to the main looper, shows the keyboard 200 ms later.
	 */
	private void focusInput() {
		inputField.requestFocus();
		Handler h = new Handler(getMainLooper());
		h.postDelayed(new ShowKeyboardRunnable(this), 200);
	}

	/**
	 * 构建查询当前会话聊天记录的Loader
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id,
			Bundle args) {
		Loader<Cursor> loader = null;
		// Only loader id 0, the one initViews starts, is known; any other id is logged and null is
		// returned. Rows are filtered by the contact's jid and the logged-in user, with no sort
		// order given.
		if (id == 0) {// 根据所提供的Id来构建所需要返回的Loader
			String where = "jid=? and login_user_id=?";
			String[] whereArgs = new String[] { String.valueOf(jid),
					"" + imHelper.userId().get() };
			loader = new CursorLoader(this,
					ChatProvider.CONTENT_URI, MESSAGE_COLUMNS, where,
					whereArgs, null);

		} else {
			Log.w(LOG_TAG, "LoaderCallbacks.onCreateLoader返回未知的Loader的ID：" + id);
		}
		return loader;

	}

	/**
	 * Drops the loaded messages and tells the loader that its content changed.
	 */
	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		allMessages.clear();
		loader.onContentChanged();
	}

	/**
	 * 当Cursor数据加载完成后的回调函数
	 */
	@Override
	public void onLoadFinished(Loader<Cursor> loader,
			Cursor cursor) {

		// Rebuilds allMessages from scratch on every load, mapping the read column to
		// delivery_status and a from_me value of 1 to true.
		allMessages.clear();
		while (cursor.moveToNext()) {
			String date = "";
			long date_long = cursor.getLong(cursor
					.getColumnIndex("date"));
			date = formatTime(date_long);
			String message = cursor.getString(cursor
					.getColumnIndex(("message")));
			boolean from_me = (cursor.getInt(cursor
					.getColumnIndex("from_me")) == 1);
			String jid = cursor.getString(cursor
					.getColumnIndex("jid"));
			int delivery_status = cursor.getInt(cursor
					.getColumnIndex("read"));
			int _id = cursor.getInt(cursor
					.getColumnIndex("_id"));
			String messageType = cursor.getString(cursor
					.getColumnIndex("message_type"));
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setDate(date);
			chatMessage.setDelivery_status(delivery_status);
			chatMessage.setFrom_me(from_me);
			chatMessage.setJid(jid);
			chatMessage.setMessage(message);
			chatMessage.set_id(_id);
			chatMessage.setMessageType(messageType);
			allMessages.add(chatMessage);
		}
		System.out.println("all:" + allMessages.toString());
		totalCount = allMessages.size();
		// The page count is totalCount / 20 rounded up: 40 messages give 2 pages, 41 give 3, and 0
		// give 0, in which case loadPage shows nothing.
		if (totalCount % 20 == 0) {
			totalPages = totalCount / 20;
		} else {
			totalPages = totalCount / 20 + 1;
		}

		// Each reload starts again from the newest page, so any older pages shown before are
		// dropped from the display.
		loadPage(totalPages);

		if (firstLoad) {
			if (cursor.getCount() == 0) {
				focusInput();
			}
			firstLoad = false;
		}
	}

	/**
	 * Must run after roster, the view fields, imHelper and database are set, since it reads all of
	 * them. contactDao is fetched before getPortraitUrl uses it. displayedMessages is handed to
	 * the adapter once, so later loads only refill that same list.
	 */
	@SuppressLint("ResourceAsColor")
	void initViews() {
		imagePicker = PhotoHelper.getInstance(this);

		myPortraitUrl = imHelper.photo().get();

		try {
			contactDao = database.getDao(Contact.class);
		} catch (SQLException e1) {
			e1.printStackTrace();
		}
		getWindow().setSoftInputMode(1);

		setTitle(roster.getAlias());

		jid = roster.getJid();
		// The portrait lookup, which also sets friendStatus, runs only when both alias and jid are
		// known; otherwise alias falls back to a fixed display name.
		if (roster.getAlias() != null && jid != null) {
			alias = roster.getAlias();
			friendPortraitUrl = getPortraitUrl(jid);

		} else {
			alias = "畅聊";
		}

		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		adapter = new ChatMessageAdapter(this, displayedMessages);
		listView.setAdapter(adapter);

		swipeRefresh
				.setColorScheme(R.color.IconBlue, R.color.IconGreen,
						R.color.IconRed, R.color.IconGreen);
		swipeRefresh.setMode(RefreshMode.BOTH);
		swipeRefresh.setLoadNoFull(false);

		// The refresh gesture loads older history, while the load gesture only clears its own
		// indicator.
		swipeRefresh.setOnRefreshListener(new ChatRefreshListener(this));
		swipeRefresh.setOnLoadListener(new ChatLoadListener(this));

		inputField.addTextChangedListener(new InputTextWatcher(this));

		// initService must run before bindService below. The observer registered next watches
		// the roster, and any change calls refreshFriendStatus.
		initService();
		// 注册好友关系更新监听
		getContentResolver().registerContentObserver(
				RosterProvider.CONTENT_URI, true, contentObserver);
		// 启动Loader
		getSupportLoaderManager().initLoader(0, null, this);
		popupWindow = new PickPhotoPopup(this,
				new PhotoPickClickListener(this));
		bindService(serviceIntent, serviceConnection,
				Context.BIND_AUTO_CREATE);

	}

	void onSendClick() {
		System.out.println("发送信息：" + inputField.getText().toString());
		// Sending is refused with a toast while friendStatus is null or "none".
		if (friendStatus != null && !friendStatus.equals("none")) {
			sendText();
		} else {
			Toast.makeText(context, "你们还不是好友",
					Toast.LENGTH_SHORT).show();
		}

	}

	void showPhotoPopup() {

		System.out.println("JabberID:" + jid);
		popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	// 相机/相册返回结果的处理
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		// A camera result takes the image URI from the returned intent, or from PhotoHelper's
		// stored URI when the intent is null. The image is scaled by decodeThumbnail to 120 by
		// 180, Base64 encoded and sent through xmppService.
		if (requestCode == PhotoHelper.REQUEST_CAMERA && resultCode == RESULT_OK) { // 拍照
			System.out.println("图片路径_camera：" + intent);
			File photo;
			Uri imgUri = null;
			if (intent != null) {
				imgUri = intent.getData();
			} else {
				imgUri = imagePicker.getPhotoUri();
			}
			photo = imagePicker.getFileFromUri(imgUri);
			xmppService.sendImage(roster.getJid(), ImageUtils.encodeToBase64(
					ImageUtils.decodeThumbnail(photo.getAbsolutePath(), 120, 180)));
		} else if (requestCode == PhotoHelper.REQUEST_GALLERY) { // 相册
			// Gallery results are sent the same way, but only when an intent came back.
			if (intent != null) {
				System.out.println("图片路径_gallery：" + intent.getData());
				File photo = imagePicker.getFileFromUri(intent.getData());
				System.out.println("file:" + photo.getPath());
				System.out.println("fullJid:" + StringUtils.toUserEmail(roster.getJid()));
				xmppService.sendImage(roster.getJid(),
						ImageUtils.encodeToBase64(
								ImageUtils.decodeThumbnail(photo.getAbsolutePath(), 120, 180)));

			}
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.add, menu);
		return true;
	}

	/**
	 * Undoes the service binding and roster observer registration made in initViews.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unbindService(serviceConnection);
		if (contentObserver != null) {
			getContentResolver().unregisterContentObserver(contentObserver);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every selected item gets this icon before its id is checked.
		item.setIcon(R.drawable.contacts_selector);
		boolean result = false;

		switch (item.getItemId()) {
		case R.id.action_add:
			String tmpJid = roster.getJid();
			// The user id is the jid up to its first '@', so the jid must contain one.
			String userId = tmpJid.substring(0, tmpJid.indexOf("@"));

			requestUserInfo(userId);
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}

		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Re-reads friend status each time the screen returns to the foreground.
		refreshFriendStatus();
	}

}
