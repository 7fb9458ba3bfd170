/*
 * Lists incoming friend entries stored in the local database for the logged-in user. onCreate
 * opens the NewFriend DAO, connects the adapter to the shared friends list, registers a content
 * observer on the new-friend provider and calls syncFriendInfo. syncFriendInfo collects the stored
 * JIDs, strips their domains and requests user.info for them. friends is cleared when that request
 * is sent, and it is reloaded from the database on each resume that follows a pause.
 */
package com.cyvonix.im.roster.im;

import android.os.Bundle;
import android.os.Handler;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cyvonix.im.app.R;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.ScrollListView;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.lkxle.bean.UserInfoRequest;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.lkxle.db.NewFriend;
import com.cyvonix.im.lkxle.db.NewFriendProvider;
import com.cyvonix.im.app.util.RequestQueueProvider;
import com.cyvonix.im.app.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class NewFriendActivity extends TitleActivity {

	private ScrollListView listView;
	Dao<NewFriend,Integer> dao;
	NewFriendAdapter adapter;
	private RosterObserver observer;
	
	List<NewFriend> friends = new ArrayList<NewFriend>();

	private boolean paused = false;
	
	Handler handler = new NewFriendHandler(this);
	
	final void syncFriendInfo(){
		List<String> ids = new ArrayList<String>();
		
		// Each stored entry contributes its JID with the domain stripped, so the request carries
		// bare ids.
		for(NewFriend f:queryFriendsFromDb()){
			ids.add(StringUtils.stripEmailDomain(f.getJid()));
		}
		
		requestUserInfo(ids);
	}
	
	private void requestUserInfo(List<String> ids){
		// The list the adapter displays is emptied before the request is queued.
		friends.clear();
		UserInfoRequest req = new UserInfoRequest(imHelper.userId().get(), ids);
		RequestQueue requestQueue = RequestQueueProvider.getInstance().getRequestQueue(context);
		ApiRequest<UserInfoResponse> request = new ApiRequest<UserInfoResponse>("user.info", req,
				UserInfoResponse.class, new RosterResponseListener(
						this),
				new NewFriendErrorListener(this));
		// 20000 ms timeout, 0 retries and a backoff multiplier of 1.0: a request that takes longer
		// than 20 seconds fails without a second try.
		request.setRetryPolicy(new DefaultRetryPolicy(20000,
				0, 1.0f));
		requestQueue.add(request);		
	}

	private List<NewFriend> queryFriendsFromDb(){
		List<NewFriend> list = null;
		QueryBuilder<NewFriend,Integer> qb = dao.queryBuilder();
		try {
			// Only rows whose login_user_id equals the current user id, compared as a string, are
			// returned.
			qb.where().eq("login_user_id", ""+imHelper.userId().get());
			PreparedQuery<NewFriend> pq = qb.prepare();
			list = dao.query(pq);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		System.out.println("NewFriend:"+list.toString());
		return list;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		try {
			dao = database.getDao(NewFriend.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		setContentView(R.layout.activity_new_friend);
		
		listView = (ScrollListView) findViewById(R.id.scoll_list_view);
		adapter = new NewFriendAdapter(context, friends, R.layout.item_new_friend,dao);
		listView.setAdapter(adapter);
		observer = new RosterObserver(this, handler);
		// The true argument also reports changes to URIs below contentUri; the observer is
		// unregistered in onDestroy.
		context.getContentResolver().registerContentObserver(NewFriendProvider.contentUri, true,
				observer);
		syncFriendInfo();
	}

	@Override
	protected void onDestroy() {
		context.getContentResolver().unregisterContentObserver(observer);
		context.unbindService(adapter.serviceConnection);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		paused = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// paused stays false until the first onPause, so the resume right after onCreate does not
		// reload; every later resume replaces friends with the database rows.
		if(paused){
			friends.clear();
			friends.addAll(queryFriendsFromDb());
			adapter.notifyDataSetChanged();		
		}
	}

}
