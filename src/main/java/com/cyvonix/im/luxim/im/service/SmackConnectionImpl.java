/*
 * Keeps one Smack XMPP TCP connection for an Android service and stores what arrives on it in
 * local content providers: roster entries, chat messages, friend requests and push notices. The
 * connection lifecycle is driven by setState, which compares the requested state with currentState
 * and starts helper threads to connect, disconnect or force a disconnect. Every transition passes
 * through setCurrentState, which logs it and notifies the registered ConnectionCallback. connect()
 * runs loginInternal first and registers the message, presence and file-transfer listeners only
 * after authentication succeeds. Roster operations use the roster field, which is set during
 * login, so they need a prior login. Chat and notice inserts first look up the pid column, so a
 * stanza seen twice is stored once.
 */
package com.cyvonix.im.luxim.im.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteCallbackList;
import android.util.Log;

import com.cyvonix.im.app.ConsultationDetailActivity_;
import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.db.Chat;
import com.cyvonix.im.lkxle.db.ChatProvider;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.lkxle.db.NewFriendProvider;
import com.cyvonix.im.lkxle.db.Notice;
import com.cyvonix.im.lkxle.db.NoticeProvider;
import com.cyvonix.im.lkxle.db.RosterProvider;
import com.cyvonix.im.roster.im.IMChatActivity_;
import com.cyvonix.im.roster.im.NewFriendActivity;
import com.cyvonix.im.lkxle.im.exception.ImException;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;
import com.cyvonix.im.app.im.message.ConnectionState;
import com.cyvonix.im.app.im.message.MessageType;
import com.cyvonix.im.app.im.message.PresenceState;
import com.cyvonix.im.lkxle.im.packet.ExamineBean;
import com.cyvonix.im.lkxle.im.packet.QuestionPushBean;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.SmackException.NoResponseException;
import org.jivesoftware.smack.SmackException.NotConnectedException;
import org.jivesoftware.smack.SmackException.NotLoggedInException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.XMPPException.XMPPErrorException;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Presence.Type;
import org.jivesoftware.smack.packet.XMPPError;
import org.jivesoftware.smack.roster.Roster;
import org.jivesoftware.smack.roster.RosterEntry;
import org.jivesoftware.smack.roster.RosterGroup;
import org.jivesoftware.smack.roster.RosterListener;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smackx.caps.EntityCapsManager;
import org.jivesoftware.smackx.caps.cache.SimpleDirectoryPersistentCache;
import org.jivesoftware.smackx.filetransfer.FileTransferListener;
import org.jivesoftware.smackx.filetransfer.FileTransferManager;
import org.jivesoftware.smackx.filetransfer.OutgoingFileTransfer;
import org.jivesoftware.smackx.iqregister.AccountManager;
import org.jivesoftware.smackx.iqversion.VersionManager;
import org.jivesoftware.smackx.ping.android.ServerPingWithAlarmManager;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;
import org.jivesoftware.smackx.vcardtemp.VCardManager;
import org.jivesoftware.smackx.vcardtemp.packet.VCard;

@SuppressLint("NewApi")
public class SmackConnectionImpl implements XMPPServiceApi {

	/**
	 * Log tag shared by logDebug and onDisconnected.
	 */
	private String TAG = "Luxim.SmackImp";
	Service service;

	private XMPPTCPConnectionConfiguration connectionConfig;
	private NotificationManager notificationManager;
	private Intent chatIntent;

	private StanzaListener presenceListener;
	private StanzaListener messageListener;
	private FileTransferListener fileTransferListener;
	private RosterListener rosterListener;

	/**
	 * Assigned by registerRosterSubscriptionListener and registerRosterListener; removeContact,
	 * sendTextMessage, the group methods and sendImage dereference it, so they need a login first.
	 */
	Roster roster;
	int loginFlag;
	private Thread loginThread;

	/**
	 * Holds login callbacks added through registerCallback and dropped through unregisterCallback.
	 */
	private RemoteCallbackList<ILoginCallback> callbacks = new RemoteCallbackList<ILoginCallback>();

	/**
	 * Guarded by lock; at most one connecting thread is tracked at a time, see
	 * setConnectingThread.
	 */
	private Thread connectingThread;
	private Object lock = new Object();
	private ConnectionListener connectionListener;
	/**
	 * Starts OFFLINE and in this class is written only by setCurrentState; getConnectionState
	 * returns it.
	 */
	private ConnectionState currentState = ConnectionState.OFFLINE;
	/**
	 * Set by setErrorAndDisconnect and cleared whenever the state moves to ONLINE or CONNECTING.
	 */
	private String lastErrorMessage;
	ConnectionCallback stateListener;
	private ILoginCallback loginCallback;

	private Notification notification;

	private Intent pingIntent = new Intent("com.cyvonix.im.lkxle.PING_ALARM");
	private Intent pongTimeoutIntent = new Intent("com.cyvonix.im.lkxle.PONG_TIMEOUT_ALARM");

	PrefsStore settings = null;
	private AppSettings appHelper =null;

	private com.j256.ormlite.dao.Dao<Contact, Integer> contactDao;
	private com.j256.ormlite.dao.Dao<Chat, Integer> chatDao;
	private com.j256.ormlite.dao.Dao<Notice, Integer> noticeDao;
	
	/**
	 * Every insert, update, query and delete against the chat, roster, notice and new-friend
	 * providers goes through this resolver.
	 */
	final ContentResolver resolver;

	/**
	 * Partial wake lock created in initServices and held only while a notification is being built.
	 */
	private PowerManager.WakeLock wakeLock;// 定义一个锁

	/**
	 * Last state asked for through connect or setState; it is recorded even when setState makes no
	 * transition.
	 */
	ConnectionState requestedState = ConnectionState.OFFLINE;

	AbstractXMPPConnection connection;
	/**
	 * Static, so the entity-caps persistent cache is set up once per process, even when several
	 * instances are created.
	 */
	static File entityCapsCacheDir = null;

	/**
	 * The service is assigned first because initConnection, through initFeatures, reads its cache
	 * dir and string resources. On a fresh instance connection is null, so a connection is always
	 * built here. Each DAO comes from its own DatabaseHelper, and a SQLException from getDao
	 * aborts construction.
	 */
	public SmackConnectionImpl(Service service, ContentResolver resolver) throws SQLException {
		this.service = service;
		this.resolver = resolver;

		if (connection == null) {
			initConnection();
		}
		initServices();
		
		settings = PrefsStore.getInstance(service.getApplicationContext());

		appHelper = ((LuximApplication)service.getApplicationContext()).getSession();
		contactDao = new DatabaseHelper(service.getApplicationContext()).getDao(Contact.class);
		chatDao = new DatabaseHelper(service.getApplicationContext()).getDao(Chat.class);
		noticeDao = new DatabaseHelper(service.getApplicationContext()).getDao(Notice.class);

		System.out.println("..." + "im.chatservice.example" + ", xxx=" + "chat.example");
		
	}

	/**
	 * 初始化连接
	 */
	@SuppressWarnings("deprecation")
	final synchronized void initConnection() {
		// TLS is required. setSendPresence(false) stops login from announcing presence on its own;
		// loginInternal sends the available presence explicitly after login. Port 5222 is the
		// standard XMPP client port.
		connectionConfig = XMPPTCPConnectionConfiguration.builder()
				.setHost("im.chatservice.example").setPort(5222).setServiceName("chat.example")
				.setSecurityMode(ConnectionConfiguration.SecurityMode.required)
				.setSendPresence(false).build();

		// initFeatures binds the version and ping managers to this exact connection object, so it
		// must run after the connection is replaced.
		connection = new XMPPTCPConnection(connectionConfig);
		initFeatures();
	}

	/**
	 * Drops everything from the first '/' and lowercases the rest, e.g. "Bob@host/res" becomes
	 * "bob@host". A null jid throws NullPointerException.
	 */
	final String toBareJid(String jid) {
		String toJid = jid.split("/")[0];
		return toJid = toJid.toLowerCase();
	}

	/**
	 * A new thread simply takes the slot when it is empty. Otherwise the old thread is interrupted
	 * and given up to 50 ms to end, and the finally block installs the new thread whether or not
	 * the old one has stopped.
	 */
	void setConnectingThread(Thread thread) {
		synchronized (lock) {
			if (connectingThread == null) {
				connectingThread = thread;
			} else {
				try {
					logDebug("旧连接线程正在运行，杀死之...");
					connectingThread.interrupt();
					// WAIT for it to finish
					connectingThread.join(50);
				} catch (InterruptedException e) {
					logDebug("updateConnectingThread: failed to join(): " + e);
				} finally {
					connectingThread = thread;
				}
			}
		}
	}

	final void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	final void clearConnectingThread() {
		synchronized (lock) {
			connectingThread = null;
		}
	}

	/**
	 * Any earlier presence listener is removed first, so repeated connects do not stack duplicate
	 * handlers. As a sync listener, PresenceListener receives presence stanzas one at a time, in
	 * arrival order.
	 */
	final void registerRosterListener() {
		if (presenceListener != null) {
			connection.removeSyncStanzaListener(presenceListener);
		}

		roster = Roster.getInstanceFor(connection);
		
		presenceListener = new PresenceListener(this);
		connection.addSyncStanzaListener(presenceListener, new StanzaTypeFilter(
				Presence.class));
	}

	/**
	 * 注册花名册监听，好友订阅改为手动处理
	 */
	final void registerRosterSubscriptionListener() {
		System.out.println("\u6ce8\u518c\u82b1\u540d\u518c\u76d1\u542c\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002\u3002");
		roster = Roster.getInstanceFor(connection);
		// Manual mode means incoming subscription requests are not answered automatically; they
		// reach the app as presence stanzas, and addFriendRequest records one locally.
		roster.setSubscriptionMode(Roster.SubscriptionMode.manual);
		// The roster instance is per connection, so the previous listener is removed before a new
		// RosterChangeListener is added, avoiding duplicate callbacks.
		if (rosterListener != null) {
			roster.removeRosterListener(rosterListener);
		}
		rosterListener = new RosterChangeListener(this);
		roster.addRosterListener(rosterListener);
		
	}

	/**
	 * 注册消息监听器
	 */
	final void registerMessageListener() {
		// As with the presence listener, the previous handler is removed so reconnecting keeps a
		// single MessageStanzaListener.
		if (messageListener != null) {
			connection.removeSyncStanzaListener(messageListener);
		}
		final StanzaTypeFilter filter = new StanzaTypeFilter(Message.class);
		messageListener = new MessageStanzaListener(this);
		connection.addSyncStanzaListener(messageListener, filter);

	}

	/**
	 * 注册文件传送监听器，用来接收对方发来的文件请求
	 */
	private void registerFileTransferListener() {
		// The manager is per connection; the old listener is detached before the new
		// IncomingFileListener is added.
		FileTransferManager manager = FileTransferManager
				.getInstanceFor(connection);
		if (fileTransferListener != null) {
			manager.removeFileTransferListener(fileTransferListener);
		}
		// 监听新的文件传送请求
		fileTransferListener = new IncomingFileListener(this);
		manager.addFileTransferListener(fileTransferListener);
	}

	/**
	 * Gives each login a distinct resource, e.g. "Android-123456" when the clock reads 123456 ms.
	 */
	private String buildResource() {
		return String.format("%s-%s", "Android", System.currentTimeMillis());
	}

	/**
	 * The roster listener and subscription mode are set up before connection.connect(), so they are in
	 * place from the start of the session. Any earlier connection listener is handed back to the
	 * connection before a new one replaces the field. Every failure is wrapped in one ImException.
	 */
	private void loginInternal(boolean createAccount) throws ImException {
		try {
			// Any live session is dropped first, so connect() always starts a new one.
			if (connection.isConnected())
				connection.disconnect();

			registerRosterSubscriptionListener();// 更新花名册

			if (connectionListener != null)
				connection.removeConnectionListener(connectionListener);
			this.connectionListener = new XMPPConnectionListener(this);
			connection.addConnectionListener(connectionListener);

			// With a new session this check normally finds the connection unauthenticated, and the
			// login branch runs.
			connection.connect();
			if(!connection.isAuthenticated()){

				// The account is created before login so the login that follows can use it. Both
				// steps read the phone number and password from PrefsStore.
				if(createAccount){
					logDebug("注册一个新的律信账号....");
					AccountManager accountManager = AccountManager
							.getInstance(connection);

					accountManager.createAccount(settings.getPhone().get(), settings.getPassword().get());
				}

				logDebug("律信账号：" + settings.getPhone().get() + " 登录中....");

				connection.login(settings.getPhone().get(), settings.getPassword().get(), buildResource());

				// Needed because the configuration disables automatic presence; without it
				// contacts would not see this client online.
				Presence p = new Presence(Type.available);
				connection.sendStanza(p);
			}else{
				logDebug("账号未登录....");
			}
		} catch (Exception e) {
			throw new ImException("尝试连接律信服务端失败！", e);
		}
	}

	/**
	 * 连接并登录，成功后注册各路监听器
	 */
	public boolean connect(boolean createAccount) throws ImException {
		// The requested state is recorded before any work, so a failure still leaves ONLINE as the
		// request.
		requestedState = ConnectionState.ONLINE;
		setCurrentState(ConnectionState.CONNECTING);
		if (connection == null) {
			initConnection();
		}
		loginInternal(createAccount);
		// loginInternal can return without an exception and still not be authenticated; this check
		// turns that case into an ImException before any listener is registered.
		if (!isConnected()) {
			throw new ImException("已连接律信，但认证失败！");
		}
		logDebug("登录律信成功，注册各路监听器-----------------");
		// Listeners are registered only after authentication. registerRosterListener fetches the
		// roster again for the current connection.
		registerMessageListener();
		registerRosterListener();
		registerFileTransferListener();
		onReady();
		setCurrentState(ConnectionState.ONLINE);
		return true;
	}

	/**
	 * 判断是否已连接并已认证
	 */
	@Override
	public boolean isConnected() {
		
		// True only when a connection exists, the socket is up, and the login has completed.
		if(connection!=null && connection.isConnected() && connection.isAuthenticated()) {
			return true;
		}
		
		return false;
		
	}

	/**
	 * A subscribe stanza maps to subscribe. An available stanza without a mode maps to available;
	 * with a mode it goes by name, e.g. mode away becomes PresenceState.valueOf("away"), which
	 * throws IllegalArgumentException if PresenceState has no such constant. Every other type,
	 * including unavailable and error, maps to offline.
	 */
	private PresenceState toPresenceState(Presence p) {
		return p.getType() == Type.subscribe ?
				PresenceState.subscribe
			: p.getType() == Type.available
					? (p.getMode() == null
							? PresenceState.available :
							PresenceState.valueOf(p.getMode().name()))
				: PresenceState.offline;
	}

	/**
	 * The ordinal is stored in status_mode, so reordering PresenceState constants would change the
	 * meaning of rows already stored.
	 */
	private int presenceStateCode(Presence p) {
		return toPresenceState(p).ordinal();
	}

	/**
	 * 把服务器端的花名册条目转为本地数据库的字段
	 * 
	 * @param entry
	 * @return
	 */
	private ContentValues buildRosterValues(RosterEntry entry) {
		// Builds one roster row for the logged-in user. For an error presence, status_message
		// holds the error text; otherwise it holds the status text, which may be null.
		// roster_group is always written empty, and friend_statue holds the subscription type
		// name, e.g. "both" or "none".
		ContentValues values = new ContentValues();

		values.put("jid", entry.getUser());
		values.put("alias",
				getRosterAlias(entry));
		values.put("login_user_id", settings.getUserId().get());
		Presence presence = roster.getPresence(entry.getUser()); // 获取用户状态
		values.put("status_mode",
				presenceStateCode(presence));
		if (presence.getType() == Type.error) {
			values.put("status_message", presence
					.getError().toString());
		} else {
			values.put("status_message",
					presence.getStatus());
		}
		values.put("roster_group", "");
		values.put("friend_statue", entry.getType()
				.toString());

		return values;
	}

	/**
	 * 推送通知入库，同一pid已存在时不重复插入
	 */
	void insertNotice(int notice_id, int type, String content, String str_notice_id,String str_jid,String message) {
		ContentValues values = new ContentValues();
		values.put("id", notice_id);
		values.put("type", type);
		values.put("data", content);
		// The creation time is stored as text in yyyy-MM-dd HH:mm:ss form.
		values.put("dtCreate", DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
		values.put("read", 0);
		values.put("login_user_id", settings.getUserId().get());
		values.put("pid",str_notice_id);
		values.put("jid",str_jid);
		values.put("message", message);

		// Type 1 is parsed as a question push and fills param1 to param3, with param4 empty. Types
		// 2 to 5 are parsed as review data and fill only param1 and param2. Any other type writes
		// four empty params. A JSON parse failure is not caught and leaves this method before
		// anything is stored.
		switch (type){
			case 1:
				QuestionPushBean questionPushBean = com.alibaba.fastjson.JSON.parseObject(content, QuestionPushBean.class);
				values.put("param1", questionPushBean.getQuestionId());
				values.put("param2", questionPushBean.getQuestion());
				values.put("param3", questionPushBean.getAnswer());
				values.put("param4", "");
				break;
			case 2:
			case 3:
			case 4:
				ExamineBean examineBean = com.alibaba.fastjson.JSON.parseObject(content, ExamineBean.class);
				values.put("param1", examineBean.getLawyerId());
				values.put("param2", examineBean.getLawyerName());
				break;
			case 5:
				ExamineBean examineBean1 = com.alibaba.fastjson.JSON.parseObject(content, ExamineBean.class);

				values.put("param1", examineBean1.getLawyerId());
				values.put("param2", examineBean1.getLawyerName());
				break;
			default:
				values.put("param1", "");
				values.put("param2", "");
				values.put("param3", "");
				values.put("param4", "");
				break;
		}

		synchronized (str_notice_id) {

			// Check-then-insert keyed on pid: a notice whose pid already has a row is skipped. A
			// SQLException is printed and nothing is inserted.
			com.j256.ormlite.stmt.QueryBuilder<Notice, Integer> builder = noticeDao.queryBuilder();
			try {
				builder.where().eq("pid",str_notice_id );
				com.j256.ormlite.stmt.PreparedQuery<Notice> prepareQuery = builder.prepare();
				List<Notice> notices = new ArrayList<Notice>();
				notices = noticeDao.query(prepareQuery);

				if(notices == null || notices.size() <= 0) {
					resolver.insert(NoticeProvider.CONTENT_URI, values);

					System.out.println("推送消息入库...pid:" + str_notice_id);
				}

			} catch (SQLException e) {
				e.printStackTrace();
			}
		}


	}

	/**
	 * 聊天消息入库，同一pid已存在时不重复插入
	 * 
	 * @param from_me
	 * @param jid
	 * @param message
	 * @param read
	 * @param date
	 * @param str_pid
	 */
	synchronized void insertChat(int from_me, String jid, String message,
			int read, long date, String str_pid) {

		// The method is synchronized on this instance, so the pid lookup and the insert below do
		// not interleave between two insertChat calls on the same object.
		ContentValues values = new ContentValues();
		values.put("from_me", from_me);
		values.put("jid", jid);
		values.put("message", message);
		values.put("read", read);
		values.put("date", date);
		values.put("pid", str_pid);
		values.put("login_user_id", settings.getUserId().get());
		// Every row written here is tagged as text. Image rows come from insertImageMessage
		// instead.
		values.put("message_type", MessageType.TEXT.getMimeType());

		 synchronized (str_pid) {
			com.j256.ormlite.stmt.QueryBuilder<Chat, Integer> builder = chatDao.queryBuilder();
			 try {
				builder.where().eq("pid", str_pid);
					com.j256.ormlite.stmt.PreparedQuery<Chat> prepareQuery = builder.prepare();
					List<Chat> chats = new ArrayList<Chat>();// 该消息已经存在数据库就不插入了
					chats = chatDao.query(prepareQuery);

					// Inserts only when no row shares this pid; a message delivered twice with the
					// same stanza id is stored once.
					if (chats == null || chats.size() <= 0) {

					resolver.insert(ChatProvider.CONTENT_URI, values);
						System.out.println("插入数据库Message");
					}
			 } catch (SQLException e) {
				 e.printStackTrace();
			 }
		}
	}

	/**
	 * Unlike insertChat, no pid is written and no duplicate check is made; each call adds a new
	 * row holding the local file path.
	 */
	void insertImageMessage(String jid, String path, int from_me) {

		ContentValues values = new ContentValues();
		values.put("jid", jid);
		values.put("message_type",
				MessageType.IMAGE.getMimeType());
		values.put("login_user_id", settings.getUserId().get());
		values.put("message", path);// 消息的内容就是图片路径
		values.put("date", System.currentTimeMillis());
		values.put("from_me", from_me);
		values.put("read", 0);
		resolver.insert(ChatProvider.CONTENT_URI, values);
	}

	/**
	 * Uses notification id 1, the same id as the chat and question notifications, so each one
	 * replaces the previous. Friend requests use id 0 and stay separate.
	 */
	void showNotification(String text, Intent intent) {
		NotificationManager manager = (NotificationManager) service
				.getSystemService(service.NOTIFICATION_SERVICE);
		Notification mNotification = new Notification();
		mNotification.defaults = Notification.DEFAULT_ALL;
		mNotification.icon = R.drawable.ic_launcher;
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		PendingIntent mPendingIntent = PendingIntent.getActivity(service, 0, intent, 0);
		mNotification.setLatestEventInfo(service, "律客行", text, mPendingIntent);
		manager.notify(1, mNotification);
	}

	/**
	 * 好友请求的通知
	 * 
	 * @param p
	 */
	private void showFriendRequestNotification(Presence p) {

		NotificationManager manager = (NotificationManager) service
				.getSystemService(service.NOTIFICATION_SERVICE);
		Notification mNotification = new Notification();
		mNotification.icon = R.drawable.ic_launcher;
		mNotification.defaults = Notification.DEFAULT_ALL;

		mNotification.tickerText = "请求添加为好友";

		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;

		Intent mIntent = new Intent(service, NewFriendActivity.class);
		PendingIntent mPendingIntent = PendingIntent.getActivity(service, 0, mIntent,  0);
		// The body names the requester by its JID with the domain stripped, followed by the
		// request text.
		mNotification.setLatestEventInfo(service, "律客行", StringUtils.stripEmailDomain(p.getFrom())+ "请求加为好友", mPendingIntent);
		manager.notify(0, mNotification);
	
	}

	/**
	 * 更新本地花名册条目，不存在时插入
	 * 
	 * @param entry
	 */
	void updateRosterEntry(RosterEntry entry) {

		final String jid = entry.getUser();// 用户JID

		// An upsert keyed on jid and login_user_id: the row is updated first, and
		// insertRosterEntry runs only when no row matched.
		int statusCode = resolver.update(RosterProvider.CONTENT_URI, buildRosterValues(entry),
				"jid = ? and login_user_id =?",
				new String[] { jid ,""+settings.getUserId().get()});
		System.out.println("更新数据库roster");
		// 如果返回0
		if (statusCode == 0) {
			insertRosterEntry(entry);
		}
	}

	void addFriendRequest(Presence p) {

		final String jid = p.getFrom();// 用户JID

		// The lookup decides between insert and update, so a repeated request from the same jid
		// refreshes its row instead of duplicating it. statue 1 marks a pending request.
		Cursor c = resolver.query(NewFriendProvider.contentUri,
				null, "jid = ? and login_user_id = ?" ,
				new String[] { jid ,settings.getUserId().get()+""},null);
		ContentValues values = new ContentValues();
		values.put("login_user_id",settings.getUserId().get());
		values.put("jid", jid);
		values.put("statue", 1);
		values.put("message", "对方请求加为好友");

		if (c.getCount() == 0) {
			resolver.insert(NewFriendProvider.contentUri, values);


		} else {
			resolver.update(NewFriendProvider.contentUri, values,"jid=? and login_user_id=?",new String[]{jid,settings.getUserId().get()+""});
		}

		// The cursor is closed before the notification is shown.
		c.close();

		showFriendRequestNotification(p);// 显示加为好友
		System.out.println("添加新朋友");
	}

	/**
	 * 插入本地花名册条目
	 * 
	 * @param entry
	 */
	private void insertRosterEntry(RosterEntry entry) {
		resolver.insert(RosterProvider.CONTENT_URI, buildRosterValues(entry));
		System.out.println("插入数据roster");

	}

	/**
	 * 花名册条目的昵称，没有时用JID
	 * 
	 * @param entry
	 * @return
	 */
	private String getRosterAlias(RosterEntry entry) {
		// A null or empty nickname falls back to the JID, so alias is never empty while the JID is
		// set.
		String name = entry.getName();
		if (name != null && name.length() > 0) {
			return name;
		} else {
			return entry.getUser();
		}
	}

	/**
	 * 更新状态
	 * 
	 * @param requestedState
	 */
	synchronized void setCurrentState(ConnectionState requestedState) {
		// Entering ONLINE or CONNECTING clears the previous error before it is logged.
		if(requestedState==ConnectionState.ONLINE || requestedState == ConnectionState.CONNECTING) {
			lastErrorMessage = null;
		}
		logDebug("更新状态："+this.currentState +" -> " + requestedState+ "("+lastErrorMessage+")");
		// The listener fires only on an actual change; e.g. DISCONNECTED to DISCONNECTED logs but
		// does not notify.
		if (requestedState != currentState) {
			currentState = requestedState;
			if(stateListener!=null) {
				stateListener.onStateChanged();
			}
		}
	}

	void onDisconnected(Throwable e) {
		Log.e(TAG, "onDisconnected:" + e);
		e.printStackTrace();

		// Walks to the root cause. For example, a wrapper exception caused by a socket error
		// contributes the socket error's message.
		while (e.getCause() != null) {
			e = e.getCause();
		}

		setErrorAndDisconnect(e.getLocalizedMessage());
	}

	void setErrorAndDisconnect(String message) {
		// The message is stored before the transition, so the log line in setCurrentState shows
		// it.
		lastErrorMessage = message;
		setCurrentState(ConnectionState.DISCONNECTED);
	}

	@Override
	public void registerStateListener(ConnectionCallback listener) {
		this.stateListener = listener;
	}

	@Override
	public void shutdown() {
		logDebug("退出律信......");
		// If removing any listener throws, the method returns here: the shutdown thread is not
		// started and service stays set.
		try{
			Roster.getInstanceFor(connection).removeRosterListener(rosterListener);
			connection.removeSyncStanzaListener(messageListener);
			connection.removeSyncStanzaListener(presenceListener);
		}
		catch (Exception e) {
			return;
		}
		if (connection.isConnected()) {
			ShutdownThread thread = new ShutdownThread(this);
			thread.start();
		}
		// After this, any method that touches service fails, so the instance must not be reused
		// after shutdown.
		this.service = null;
	}

	protected void initServices() {
		this.notificationManager = (NotificationManager) service
				.getSystemService(service.NOTIFICATION_SERVICE);
		// This single intent is reused and overwritten by every showMessageNotification call.
		this.chatIntent = new Intent(service.getApplicationContext(),IMChatActivity_.class);

		PowerManager pm = (PowerManager) service.getSystemService(Service.POWER_SERVICE);
		wakeLock=pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "律信");   
	}

	private void initFeatures() {
		try {
			// The entity-caps cache is configured once per process; a failure is only logged, and
			// the connection works without the cache.
			if (entityCapsCacheDir == null) {
				entityCapsCacheDir = new File(service.getCacheDir(), "entity-caps-cache");
				entityCapsCacheDir.mkdir();
				EntityCapsManager.setPersistentCache(
						new SimpleDirectoryPersistentCache(entityCapsCacheDir));
			}
		} catch (Exception e) {
			logDebug("无法初始化Entity Caps cache:" + e.getLocalizedMessage());
		}

		String appName = service.getString(R.string.app_name);
		String appVersion = service.getString(R.string.build_version);
        // The app name and build version from resources become this client's software-version
        // reply.
        VersionManager.getInstanceFor(connection)
            .setVersion(appName, appVersion, "Android");

		// Enables periodic server pings scheduled through Android's AlarmManager for this
		// connection.
		ServerPingWithAlarmManager.getInstanceFor(connection).setEnabled(true);
	}

	/**
	 * 从花名册数据库删除联系人，删除成功后同时删除聊天记录
	 */
	final void deleteRosterEntry(String jid) {
		// The chat history is removed only when a roster row was actually deleted for this user.
		if (resolver.delete(RosterProvider.CONTENT_URI, "jid = ? and login_user_id =?",
				new String[] { jid, "" + settings.getUserId().get() }) > 0) {
			deleteChatHistory(jid);
		}
	}

	/**
	 * 注册新用户
	 * 
	 * @return 0 成功，2 账号已存在，3 连接出错，4 其他错误，5 请求无效
	 */
	@Override
	public int registerAccount(String account, String nickname, String password) {
		// 注册
		int flag_sender = 0;
		try {
			// When already connected, the connection is discarded and rebuilt from the same
			// configuration. Listeners attached to the old object are not re-registered here.
			if (!connection.isConnected()) {
				connection.connect();
			} else {
				connection.disconnect();
				connection = null;
				initConnection();
				connection.connect();
			}
			AccountManager accountManager = AccountManager
					.getInstance(connection);

			// Allows the registration request to go out even if the connection is not reported as
			// secure.
			accountManager.sensitiveOperationOverInsecureConnection(true);

			accountManager.createAccount(account, password);

			// The nickname is written to the new account's vCard only when one was given.
			if(!StringUtils.isEmpty(nickname)) {
				VCardManager vCardManager = VCardManager.getInstanceFor(connection);
				VCard vCard = vCardManager.loadVCard(account+"@" + "chat.example");
				vCard.setNickName(nickname);

				vCardManager.saveVCard(vCard);
			}


			logDebug("注册律信新用户："+account+"   alias:"+nickname);
		} catch (SmackException e) {
			logDebug("SmackException:注册新用户-" + account);
			e.printStackTrace();
			flag_sender = 3;
		} catch (IOException e) {
			logDebug("IOException:注册新用户-" + account);

			e.printStackTrace();
			flag_sender = 3;
		} catch (XMPPException e) {
			logDebug("XMPPException:注册新用户-" + account+"  解析错误原因！");
			e.printStackTrace();
			// bad_request returns 5 and conflict returns 2 at once; any other XMPP error gives 4.
			// Smack and I/O failures above give 3.
			if (e instanceof XMPPException.XMPPErrorException) {
				XMPPError.Condition condition = ((XMPPException.XMPPErrorException)e).getXMPPError().getCondition();
			    if(condition==XMPPError.Condition.bad_request) {
					return 5;
			    } else if(condition == XMPPError.Condition.conflict) {
			    	return 2;
			    }
				flag_sender = 4;
			}
			else {
				flag_sender = 4;
			}
		}
		return flag_sender;
	}

	

	@Override
	public void setState(ConnectionState newState) {
		setState(newState, false);
	}

	@Override
	public void setState(ConnectionState newState, boolean createAccount) {
		logDebug("requestConnectionState..........");
		// requestedState is recorded even when the state does not change or the request is
		// ignored.
		requestedState = newState;
		if(newState == currentState) {
			return;
		}
		// ONLINE starts ConnectThread2 only from OFFLINE or a reconnect state; it is ignored from
		// every other state. OFFLINE from ONLINE or CONNECTING goes through DISCONNECTING on
		// ConnectThread, and from a reconnect state it is set directly. DISCONNECTED forces a
		// disconnect only from ONLINE.
		switch(newState) {
		case ONLINE:
			switch(currentState) {
			case RECONNECT_DELAYED:
			case RECONNECT_NETWORK:
			case OFFLINE:
				setCurrentState(ConnectionState.CONNECTING);

				ConnectThread2 thread2 = new ConnectThread2(this, createAccount);
				thread2.start();

				break;
			default:
				break;
			}
			return;
		case OFFLINE:
			switch(currentState) {
			case ONLINE:
			case CONNECTING:
				setCurrentState(ConnectionState.DISCONNECTING);

				new ConnectThread(this).start();

				return;
			case RECONNECT_DELAYED:
			case RECONNECT_NETWORK:
				setCurrentState(ConnectionState.OFFLINE);
				return;
			default:
				break;
			}
			break;
		case DISCONNECTED:
			switch(currentState) {
			case ONLINE:
				setCurrentState(ConnectionState.DISCONNECTING);

				(new ForceDisconnectThread(this)).start();

				break;
			default:
				break;
			}
			return;
		case RECONNECT_NETWORK:
		case RECONNECT_DELAYED:
			break;
		default:
			return;
		}
		// 其余情况只允许从断开或等待重连的状态切换
		switch(currentState) {
		case DISCONNECTED:
		case RECONNECT_NETWORK:
		case RECONNECT_DELAYED:
			setCurrentState(newState);
			break;
		default:
			throw new IllegalArgumentException(
					"无法从"+"(" + currentState + ") to (" + newState + ")");
		}
	}

	/**
	 * 注销回调
	 */
	@Override
	public void unregisterCallback(ILoginCallback callback) {
		// A null callback is ignored.
		if (callback != null)
			callbacks.unregister(callback);

	}

	/**
	 * 注册回调
	 */
	@Override
	public void registerCallback(ILoginCallback callback) {
		if (callback != null) {
			callbacks.register(callback);
		} else {
			System.out.println("注册回调：callback is null");
		}

	}

	/**
	 * 发送在线状态
	 */
	@Override
	public void sendAvailablePresence() {
		Presence p = new Presence(Type.available);
		try {
			// A failure is printed, not thrown, so the caller cannot tell whether the presence
			// went out.
			connection.sendStanza(p);
		} catch (NotConnectedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 取消订阅并从花名册删除联系人
	 */
	@Override
	public void removeContact(String id) {
		logDebug("removeRosterItem(" + id + ")");
		RosterEntry rosterEntry;
		try {
			// An id missing from the roster does nothing. Otherwise an unsubscribe presence is
			// sent before the entry is removed from the server roster.
			rosterEntry = roster.getEntry(id);
		if (rosterEntry != null) {
			Presence pres = new Presence(Type.unsubscribe);
			pres.setTo(id);
			connection.sendStanza(pres);

			roster.removeEntry(rosterEntry);
		}
		} catch (NotConnectedException e) {
			e.printStackTrace();
		} catch (NotLoggedInException e) {
			e.printStackTrace();
		} catch (NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPErrorException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 修改联系人的备注名
	 * 
	 * @throws ImException
	 */
	@Override
	public void renameContact(String jid, String name) throws ImException 
	{
		logDebug("renameRosterItem(" + jid + " -> " + name + ")");
		RosterEntry rosterEntry;
		try {
			rosterEntry = roster.getEntry(jid);
		// An empty name or an unknown jid raises ImException. A null name throws
		// NullPointerException.
		if (name.length() > 0 && rosterEntry != null) {
			rosterEntry.setName(name);
		} else {
			throw new ImException("JabberID to rename is invalid!");
		}
		} catch (NotConnectedException e) {
			e.printStackTrace();
			throw new ImException("renameRosterItem", e);
		} catch (NoResponseException e) {
			e.printStackTrace();
			throw new ImException("renameRosterItem", e);
		} catch (XMPPErrorException e) {
			e.printStackTrace();
			throw new ImException("renameRosterItem", e);
		}
	}

	@Override
	public ConnectionState getConnectionState() {
		return currentState;
	}

	/**
	 * Looks up the group and creates it only when it is missing and the name is non-empty.
	 */
	private RosterGroup getOrCreateGroup(String group){
		RosterGroup rosterGroup=roster.getGroup(group);
		// An empty name is never created; whatever roster.getGroup returns for it is passed back.
		if(group.length()>0 && rosterGroup==null){
			rosterGroup=roster.createGroup(group);
		}
		return rosterGroup;
	}

	private void removeRosterEntryFromGroup(RosterEntry entry) throws ImException {
		// Stops at the first failure; groups processed before it have already lost the entry.
		for (RosterGroup group : entry.getGroups()) {
			try {
				group.removeEntry(entry);
			} catch (NoResponseException e) {
				e.printStackTrace();
				throw new ImException("removeRosterEntryFromGroup", e);
			} catch (NotConnectedException e) {
				e.printStackTrace();
				throw new ImException("removeRosterEntryFromGroup", e);
			} catch (XMPPErrorException e) {
				e.printStackTrace();
				throw new ImException("removeRosterEntryFromGroup", e);
			}
		}
	}

	/**
	 * 把联系人移到指定分组，组名为空时只从原分组移除
	 */
	@Override
	public void moveContactToGroup(String jid, String group) throws ImException {
		// The target group is fetched or created before the entry leaves its old groups. The jid
		// must be on the roster, because a null entry fails in removeRosterEntryFromGroup.
		RosterGroup rosterGroup = getOrCreateGroup(group);
		RosterEntry rosterEntry = roster.getEntry(jid);
		removeRosterEntryFromGroup(rosterEntry);
		if (group.length() != 0) {
			try {
				rosterGroup.addEntry(rosterEntry);
			} catch (NoResponseException e) {
				e.printStackTrace();
				throw new ImException("moveRosterItemToGroup", e);
			} catch (XMPPErrorException e) {
				e.printStackTrace();
				throw new ImException("moveRosterItemToGroup", e);
			} catch (NotConnectedException e) {
				e.printStackTrace();
				throw new ImException("moveRosterItemToGroup", e);
			}
		}
	}

	/*
	 * 用户登录，在新线程中进行
	 */
	@Override
	public void loginWithCallback(String account, String password,
			ILoginCallback callback) {
		// Returns immediately; the login runs on LoginThread with the given account and password.
		this.loginCallback = callback;
		System.out.println("SmackImp login now, user:" + account);
		loginThread = new LoginThread(this, callback, account, password);
		loginThread.start();

	}

	@Override
	public void createGroup(String groupName)
	{
		roster.createGroup(groupName);
	}

	@Override
	public boolean sendImage(String jid,String base64Image){
		// The chat screen hands in the picture as base64 text; it is written to a cache file,
		// and that file is sent.
		File file = new File(service.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
		try {
			byte[] data = android.util.Base64.decode(base64Image, android.util.Base64.DEFAULT);
			FileOutputStream out = new FileOutputStream(file);
			try {
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException | IllegalArgumentException e) {
			e.printStackTrace();
			return false;
		}

		FileTransferManager fileTransferManager = FileTransferManager
				.getInstanceFor(connection);

		// A file goes to a full JID (with resource): the contact's current presence gives it.
		String toJID = roster.getPresence(StringUtils.toUserEmail(jid)).getFrom();
		try {
			OutgoingFileTransfer transfer = fileTransferManager
					.createOutgoingFileTransfer(toJID);
			// Smack's sendFile returns while the transfer runs on its own thread, so true means
			// the transfer was started, not that it finished. The chat row records the cached file
			// path with from_me 1.
			transfer.sendFile(file,"file");

			insertImageMessage(jid,file.getPath(),1);
		} catch (SmackException | IllegalArgumentException e) {
			e.printStackTrace();
			System.out.println("发送文件失败");
			return false;
		}
		return true;

	}

	/**
	 * 给分组改名
	 */
	@Override
	public void renameGroup(String oldName,String newName) {
		// oldName is used as the existing group name here, and newName as the new one.
		RosterGroup rosterGroup=roster.getGroup(oldName);
		try {
			rosterGroup.setName(newName);
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
		} catch (XMPPErrorException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 把联系人加入花名册
	 */
	@Override
	public void addContact(String jid, String alias,
			String group) throws ImException
	{
		try {
			// Creates the roster entry in a single group and asks the contact for a presence
			// subscription. Each failure type is wrapped with its own message.
			roster.createEntry(jid, alias, new String[] { group });
		} catch (SmackException.NotLoggedInException e) {
			e.printStackTrace();
			throw new ImException("addRosterItem$NotLoggedInException",e);
		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
			throw new ImException("addRosterItem$NoResponseException",e);
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
			throw new ImException("addRosterItem$NotConnectedException",e);
		} catch (XMPPErrorException e) {
			e.printStackTrace();
			throw new ImException("addRosterItem$XMPPErrorException",e);
		}
	}

	/**
	 * 修改账号密码
	 */
	@Override
	public String changePassword(String newPassword) {
		// Returns "OK" on success; otherwise a short label, a newline and the exception text.
		String string="";
		try {
			AccountManager accountManager = AccountManager.getInstance(connection);
			accountManager.changePassword(newPassword);
			System.out.println("\u5f8b\u4fe1\u5bc6\u7801\u4fee\u6539\u6210\u529f\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01\uff01");
			string ="OK";
		} catch (SmackException.NoResponseException e) {
			e.printStackTrace();
			string="无回应-\n"+e.toString();
		} catch (XMPPException.XMPPErrorException e) {
			e.printStackTrace();
			string="出错了-\n"+e.toString();
		} catch (SmackException.NotConnectedException e) {
			e.printStackTrace();
			string="无连接-\n"+e.toString();
		}
		return string;
	}

	/**
	 * 发送指定类型的出席信息
	 */
	@Override
	public void sendPresence(String to, String type) {
		// type must exactly match a Presence.Type constant name, e.g. "subscribed"; anything else
		// throws IllegalArgumentException before sending.
		Presence presence = new Presence(Type.valueOf(type));
		presence.setTo(to);
		try {
			connection.sendStanza(presence);
		} catch (NotConnectedException e) {
			e.printStackTrace();
		}
	}

	
	 /**
	  * Sets the read column to the given status on outgoing rows (from_me = 1) whose pid equals
	  * the receipt id, skipping rows already at 2. Returns true when at least one row changed.
	  */
	 public boolean markChatsRead(String receipt, int msg_sended_statue) {
	
			ContentValues v=new ContentValues();
			v.put("read",msg_sended_statue);
			Uri uri=Uri.parse("content://com.cyvonix.im.le.provider.Chats/chats");
			String where="pid = ? AND read != 2 AND from_me = 1";
			
			String[] selectionArgs=new String[]{receipt};
			
			int i=resolver.update(uri, v, where, selectionArgs);
			return i>0;
		
	}
	 
	/**
	 * 发送聊天消息，须先确立好友关系；未连接时只入库
	 */
	 @Override
	public void sendTextMessage(String jid, String text) {
			// Without a roster entry, or when the subscription type is "none", the message is
			// neither sent nor stored.
			RosterEntry r=roster.getEntry(jid);
			if(r==null){
				System.out.println("还没有确立关系不能聊");
				return;
			}else if("none".equals(r.getType().toString())){
				System.out.println("我们的关系不能聊天了");
				return;
			}
			org.jivesoftware.smack.packet.Message msg = new org.jivesoftware.smack.packet.Message(jid, Message.Type.chat);
			msg.setBody(text);
			// Asks the recipient's client for a delivery receipt for this stanza id.
			msg.addExtension(new DeliveryReceiptRequest());
			if(isConnected()){
				// The stanza id from msg.getStanzaId() is stored as pid, which markChatsRead later matches
				// against a receipt. The row is written before sending, so it exists even if the
				// send throws.
				insertChat(1, jid, text, 1, System.currentTimeMillis(), msg.getStanzaId());
				try {
					connection.sendStanza(msg);
				} catch (NotConnectedException e) {
					e.printStackTrace();
					markChatsRead(msg.getStanzaId(), 0);
				}
			}else{
				// When offline, the row is stored with read 0 and nothing is sent.
				insertChat(1, jid, text, 0, System.currentTimeMillis(), msg.getStanzaId());
			}
	}

	/**
	 * Deletes every stored message exchanged with this jid for the current user.
	 */
	protected void deleteChatHistory(String chatId) {
		resolver.delete(
				ChatProvider.CONTENT_URI,
				"login_user_id = ? and jid = ?",
				new String[] { settings.getUserId().get()+"",chatId });
		System.out.println("删除聊天记录");
	}

	/*
	 * 朋友聊天的界面通知
	 */
	protected void showMessageNotification(String jid, String user,
			String message) {
		// The partial wake lock keeps the CPU awake while the notification is built and posted,
		// and is released at the end.
		wakeLock.acquire();
		String contactJid = StringUtils.stripEmailDomain(jid); // 联系人的JID
		// Falls back to the JID without its domain when no display name is given.
		String contact = StringUtils.isEmpty(user) ? contactJid : user;

		String fromJid = String.format("来自 %s 的消息", contact);

		// Bodies longer than 45 characters are cut for the ticker; a 60-character message shows
		// its first 45 characters followed by "[...]".
		String shortMessage = message.length() > 45 ? message.substring(0, 45) + "[...]" : message;
		String tickerText = fromJid + ":\n" + shortMessage;
		@SuppressWarnings("unused")
		Notification.Builder builder = new Notification.Builder(service.getApplicationContext());

		this.notification = new Notification(R.drawable.ic_launcher,
				tickerText, System.currentTimeMillis());

		notification.defaults = Notification.DEFAULT_ALL;
		Uri uri = Uri.parse(jid);
		chatIntent.setData(uri);
		RosterHolder rosterHolder = new RosterHolder();
		rosterHolder.setAlias(user);
		rosterHolder.setJid(jid);
		Bundle bundle = new Bundle();
		// 把rosterHolder实例化对象传递过去
		bundle.putSerializable("rosterHolder", rosterHolder);
		chatIntent.putExtras(bundle);
		// FLAG_UPDATE_CURRENT replaces the extras in any existing PendingIntent, so tapping opens
		// the chat from the newest message.
		PendingIntent pi = PendingIntent.getActivity(service,0, chatIntent,PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(service.getApplicationContext(), fromJid,
				message, pi);// 设置点击提示信息，启动对应的activity
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Uri ringURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		notification.sound = ringURI;
		// Id 1 means a new chat or question notification replaces the one already shown.
		notificationManager.notify(1, notification);
		wakeLock.release();
	}

	/**
	 * Empty hook, called at the end of connect just before the state becomes ONLINE.
	 */
	public void onReady() {
	}
	
	/*
	 * 咨询问答推送的通知
	 */
	protected void showQuestionNotification(String jid, String json) {
		wakeLock.acquire();
		String user ="";
		QuestionPushBean questionPushBean = com.alibaba.fastjson.JSON.parseObject(json, QuestionPushBean.class);
		String message = "";
		String type = "";
		// Types "1" and "2" show the question and the asking user; types "3" and "4" show the
		// answer and the replying lawyer. Any other type leaves the user, kind and message empty.
		if(questionPushBean.getType().equals("1")){
			message = questionPushBean.getQuestion();
			user = questionPushBean.getQuesUser();
			type = "提问";
		}
		else if(questionPushBean.getType().equals("2")){
			message = questionPushBean.getQuestion();
			user = questionPushBean.getQuesUser();
			type = "追问";
		}
		else if(questionPushBean.getType().equals("3")){
			message = questionPushBean.getAnswer();
			user = questionPushBean.getReplyLawyer();
			type = "回答";
		}
		else if(questionPushBean.getType().equals("4")){
			message = questionPushBean.getAnswer();
			user = questionPushBean.getReplyLawyer();
			type = "追答";
		}

		String fromJid = String.format("来自 %s 的%s", user,type);

		String shortMessage = message.length() > 45 ? message.substring(0, 45) + "[...]" : message;
		String tickerText = fromJid + ":\n" + shortMessage;
		@SuppressWarnings("unused")
		Notification.Builder builder = new Notification.Builder(service.getApplicationContext());

		this.notification = new Notification(R.drawable.ic_launcher,
				tickerText, System.currentTimeMillis());

		notification.defaults = Notification.DEFAULT_ALL;
		Uri uri = Uri.parse(jid);
		Intent intent = new Intent(service.getApplicationContext(), ConsultationDetailActivity_.class);
		// The question id and the logged-in user id travel as extras so the detail screen can load
		// that question.
		intent.putExtra("questionId",questionPushBean.getQuestionId());
		intent.putExtra("userId", settings.getUserId().get());
		intent.setData(uri);
		PendingIntent pi = PendingIntent.getActivity(service,0, intent,PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(service.getApplicationContext(), fromJid,
				message, pi);// 设置点击提示信息，启动对应的activity
		notification.flags = Notification.FLAG_AUTO_CANCEL;

		Uri ringURI = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		notification.sound = ringURI;
		notificationManager.notify(1, notification);
		wakeLock.release();
	}


}
