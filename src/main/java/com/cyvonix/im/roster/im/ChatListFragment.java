/*
 * Rebuilds the conversation list from the chat provider whenever setup runs or the registered
 * observer fires. The logged-in user's messages are read newest first, and the first row per jid
 * becomes that conversation's summary. Unread incoming rows are counted, and Contact rows fill in
 * names and portraits. setup must run before loadConversations, because loading notifies the
 * adapter that setup creates. The observer is unregistered in onDestroyView.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyvonix.im.app.base.BaseFragment;
import com.cyvonix.im.lkxle.db.ChatProvider;
import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.im.holder.Message;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Conversation list: one row per contact with the latest message and the count of unread
 * incoming messages, newest conversation first. A row opens the chat with that contact.
 */
public class ChatListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	ListView listView;
	List<Message> conversations = new ArrayList<Message>();
	private ConversationAdapter adapter;
	private ChatListObserver observer;

	/** Called once the list view is bound. */
	void setup() {
		adapter = new ConversationAdapter(getActivity(), conversations);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		observer = new ChatListObserver(this, new Handler());
		// Registered with descendants included, so a change reported on any URI below CONTENT_URI
		// also triggers a reload.
		getActivity().getContentResolver().registerContentObserver(ChatProvider.CONTENT_URI, true, observer);
		loadConversations();
	}

	void loadConversations() {
		// Concatenation turns the id into the string that both the provider selection and the
		// Contact query compare against.
		String userId = "" + imHelper.userId().get();
		// Insertion order is kept. Rows arrive by date, then _id, descending, so the first row
		// seen per jid is its latest message and the map's order puts the newest conversation
		// first.
		Map<String, Message> byJid = new LinkedHashMap<String, Message>();
		Cursor cursor = getActivity().getContentResolver().query(ChatProvider.CONTENT_URI,
				new String[] { "jid", "message", "message_type", "date", "read", "from_me" },
				"login_user_id=?", new String[] { userId }, "date DESC, _id DESC");
		while (cursor.moveToNext()) {
			String jid = cursor.getString(0);
			Message conversation = byJid.get(jid);
			if (conversation == null) {
				conversation = new Message();
				conversation.setJid(jid);
				conversation.setLogin_user_id(userId);
				conversation.setMessage(cursor.getString(1));
				conversation.setMessage_type(cursor.getString(2));
				conversation.setDate(cursor.getString(3));
				byJid.put(jid, conversation);
			}
			// Counts rows not sent by this user and still unread. For example, rows for one jid
			// that are incoming unread, outgoing and incoming read give a counter of 1.
			if (cursor.getInt(5) != 1 && cursor.getInt(4) == 0) {
				conversation.setCounter(conversation.getCounter() + 1);
			}
		}
		cursor.close();
		for (Message conversation : byJid.values()) {
			// The jid is the fallback alias when no Contact row matches; a query failure is logged
			// and keeps that fallback.
			conversation.setAlias(conversation.getJid());
			try {
				List<Contact> rows = database.getDao(Contact.class).queryBuilder().where()
						.eq("jid", conversation.getJid()).and().eq("login_user_id", userId).query();
				if (rows.size() > 0) {
					conversation.setAlias(rows.get(0).getAlias());
					conversation.setUser_name(rows.get(0).getUser_name());
					conversation.setUrl_portrait(rows.get(0).getUrl_portrait());
					conversation.setFriend_statue(rows.get(0).getFriend_statue());
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		conversations.clear();
		conversations.addAll(byJid.values());
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Message conversation = conversations.get(position);
		RosterHolder holder = new RosterHolder();
		holder.setJid(conversation.getJid());
		holder.setAlias(conversation.getUser_name() != null ? conversation.getUser_name() : conversation.getAlias());
		Intent intent = new Intent(getActivity(), IMChatActivity_.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("rosterHolder", holder);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void onDestroyView() {
		if (observer != null) {
			getActivity().getContentResolver().unregisterContentObserver(observer);
			observer = null;
		}
		super.onDestroyView();
	}
}
