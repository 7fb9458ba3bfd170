/*
 * Shows the signed-in user's contacts in a list with a letter side bar. onCreateView sets things
 * up in a needed order: preferences and the contact DAO, then a content observer on the roster
 * URI, then the views, whose setup runs the first refresh against that DAO, and last the XMPP
 * service bind. A refresh reads the user's contact rows, turns their jids into ids and sends one
 * user info request, whose listeners receive the result.
 */
package com.cyvonix.im.roster.im;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseFragment;
import com.cyvonix.im.app.base.SideBar;
import com.cyvonix.im.lkxle.bean.UserInfoRequest;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.lkxle.db.RosterProvider;
import com.cyvonix.im.app.im.message.ContactComparator;
import com.cyvonix.im.luxim.im.service.XMPPClient;
import com.cyvonix.im.luxim.im.service.XMPPService;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ContactListFragment extends BaseFragment {
    public static String defaultKey = StringUtils.getCacheDirectory();
	ListView contactList;
	ContactAdapter contactAdapter;
	private LinearLayout newFriendLayout;
	private SideBar sideBar;
	private TextView dialogText;
	private AppSettings preferenceHelper;
	PrefsStore accountHelper;
	private DatabaseHelper databaseHelper;
	/**
	 * Set in onCreateView before initViews runs, because initViews' first refresh queries it.
	 */
	com.j256.ormlite.dao.Dao<Contact, Integer> contactDao;
	ContactComparator contactComparator;
	private Intent serviceIntent;
	private ContactChangeObserver rosterObserver;
	/**
	 * Created with the fragment so that the same instance is passed to bindService and later to
	 * unbindService.
	 */
	private ServiceConnection serviceConnection = new ContactServiceConnection(
			this);
	/**
	 * Assigned by ContactServiceConnection once the binding completes, so it is null until then.
	 */
	XMPPClient xmppService;
	Handler handler = new ContactHandler(this);
	/**
	 * Same list object the adapter holds; clearing or filling it and then calling
	 * notifyDataSetChanged updates the view.
	 */
	List<Contact> contacts = new ArrayList<Contact>();
	private boolean paused = false;

	/**
	 * Wires the side bar, the new-friend row and the item listeners, attaches the adapter to the
	 * shared list, then runs the first refresh.
	 */
	private void initViews(View contactView) {
		newFriendLayout = (LinearLayout) contactView
				.findViewById(R.id.ll_new_friend);
		contactComparator = new ContactComparator();
		sideBar = (SideBar) contactView.findViewById(R.id.sidrbar);
		dialogText = (TextView) contactView.findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);
		// 设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new SectionIndexListener(this));
		// 跳转到新的朋友界面
		newFriendLayout.setOnClickListener(new OpenNewFriendListener(this));
		contactList = (ListView) contactView.findViewById(R.id.lv_contact);
		contactList.setOnItemClickListener(new RosterItemClickListener(this));
		contactList
				.setOnItemLongClickListener(new RosterItemLongClickListener(this));
		contactAdapter = new ContactAdapter(getActivity(), contacts);
		contactList.setAdapter(contactAdapter);
		refreshContacts();
	}

	/**
	 * Loads the current user's contacts from the database; if any exist, it sends their ids to the
	 * API, otherwise it empties the list and redraws at once.
	 */
	void refreshContacts() {
		List<Contact> contactsLst = loadContacts();
		if (contactsLst != null && contactsLst.size() != 0) {
			// 获取用户身份标示===》回去用户的名字进行请求Api
			if (contactsLst != null && contactsLst.size() > 0) {
				List<String> userIds = new ArrayList<String>();
				userIds.clear();
				for (Contact contact : contactsLst) {
					// stripEmailDomain reduces each jid, giving one id per contact in the same
					// order.
					userIds.add(StringUtils.stripEmailDomain(contact.getJid()));
				}
				contactsLst.clear();
				System.out.println("调用接口更新数据");
				requestUserInfo(userIds);
			}
		} else {
			System.out.println("数据为空，清除list");
			contacts.clear();
			contactAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Sends one user.info call for all ids on behalf of the logged-in user, through the queue from
	 * ImageLoader; results go to ContactInfoListener or ContactErrorListener.
	 */
	private void requestUserInfo(List<String> userIds) {
		contacts.clear();
		UserInfoRequest request = new UserInfoRequest(accountHelper
				.getUserId().get(), userIds);
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(getActivity());
		ApiRequest<UserInfoResponse> apiRequest = new ApiRequest<UserInfoResponse>(
				"user.info", request, UserInfoResponse.class,
				new ContactInfoListener(this), new ContactErrorListener(this));
		// A 20000 ms timeout, 0 retries and a backoff multiplier of 1 mean a single attempt that
		// gives up after 20 seconds.
		apiRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 0, 1f));
		requestQueue.add(apiRequest);
	}

	private void bindXmppService() {
		// 绑定Xmpp服务
		serviceIntent = new Intent(getActivity(), XMPPService.class);
		serviceIntent
				.setAction("com.cyvonix.im.lkxle.im.service.XMPPService");
		serviceIntent.putExtra("create_account", false);

		// BIND_AUTO_CREATE starts the service if needed; the connection callback runs later, not
		// before this call returns.
		getActivity().bindService(serviceIntent, serviceConnection,
				Context.BIND_AUTO_CREATE);
	}

	/**
	 * Returns the rows whose login_user_id matches the current user; on a SQLException it prints
	 * the trace and returns the empty list it started with.
	 */
	List<Contact> loadContacts() {
		List<Contact> users = null;
		if (users == null)
			users = new ArrayList<Contact>();
		users.clear();
		// 查询数据库 获取好友
		com.j256.ormlite.stmt.QueryBuilder<Contact, Integer> queryBuilder = contactDao.queryBuilder();
		try {
			// The user id is turned into a String before it is matched against the column.
			queryBuilder.where().eq("login_user_id",
					"" + accountHelper.getUserId().get());
			com.j256.ormlite.stmt.PreparedQuery<Contact> preparedQuery = queryBuilder
					.prepare();
			users = contactDao.query(preparedQuery);
			queryBuilder.clear();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return users;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		preferenceHelper = LuximApplication.getInstance().getSession();
		accountHelper = PrefsStore.getInstance(getActivity());
		try {
			databaseHelper = DatabaseHelper.getInstance(getActivity());
			contactDao = databaseHelper.getDao(Contact.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// 初始化视图
		View contactView = inflater.inflate(R.layout.im_contact_activity, null);
		rosterObserver = new ContactChangeObserver(this);
		// Watches the roster content URI and its descendants, because notifyForDescendants is
		// true; onDestroyView unregisters it.
		getActivity().getContentResolver().registerContentObserver(
				RosterProvider.contentUri, true, rosterObserver);
		// 初始化视图
		initViews(contactView);
		// 绑定xmpp服务
		bindXmppService();
		return contactView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pairs with registerContentObserver in onCreateView.
		getActivity().getContentResolver().unregisterContentObserver(
				rosterObserver);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the binding made in bindXmppService, using the same connection object.
		getActivity().unbindService(serviceConnection);
	}

	@Override
	public void onPause() {
		super.onPause();
		this.paused = true;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
