/*
 * Turns the activity's displayed ChatMessage list into chat rows. Outgoing messages use the "to"
 * layout with the user's own portrait, and incoming ones use the "from" layout with the friend's
 * portrait. The list is held by reference, so the activity refills that same list and calls
 * notifyDataSetChanged rather than passing a new one. Drawing an unread incoming row also asks the
 * activity to mark that message read after a delay.
 */
package com.cyvonix.im.roster.im;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.CircleImageView;
import com.cyvonix.im.lkxle.bean.ChatMessage;
import com.cyvonix.im.app.im.message.MessageType;
import com.cyvonix.im.app.util.StringUtils;

import java.util.List;

// 聊天界面的消息列表
class ChatMessageAdapter extends BaseAdapter {

	private List<ChatMessage> messages;
	
	final IMChatActivity activity;

	public ChatMessageAdapter(IMChatActivity activity, List message) {
		this.activity = activity;
		messages = message;
	}

	@Override
	public int getCount() {

		return messages.size();
	}

	@Override
	public Object getItem(int position) {

		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ChatMessage message = messages.get(position);
		LayoutInflater inflater = activity.getLayoutInflater();
		// Each call inflates a fresh row and fills a new holder; convertView is not consulted, and
		// the holder stored as the tag is not read back here.
		ChatViewHolder holder = new ChatViewHolder();
		View view;
		String portraitUrl;
		if (message.isFrom_me()) {
			view = inflater.inflate(R.layout.item_chat_to, null);
			portraitUrl = activity.myPortraitUrl;
		} else {
			view = inflater.inflate(R.layout.item_chat_from, null);
			portraitUrl = activity.friendPortraitUrl;
		}

		holder.dateView = (TextView) view.findViewById(R.id.chat_date);
		holder.portraitView = (CircleImageView) view
				.findViewById(R.id.chat_from);
		holder.imageView = (ImageView) view.findViewById(R.id.chat_image);
		holder.messageView = (TextView) view.findViewById(R.id.chat_message);
		view.setTag(holder);

		holder.dateView.setText(message.getDate());
		com.squareup.picasso.Picasso.with(activity.getApplicationContext())
				.load(StringUtils.defaultImageUrl(portraitUrl))
				.placeholder(R.drawable.icon_no_portrait)
				.into(holder.portraitView);

		// 对方发来的未读消息延迟标记为已读
		if (!message.isFrom_me()) {

			// delivery_status holds the provider's read column, so 0 means unread. The message id
			// goes to scheduleLoadPage, which marks that row read 2000 ms later on a separate
			// thread.
			if (message.getDelivery_status() == 0) {
				activity.scheduleLoadPage(message.get_id(), 2000);
			}
		}

		// 根据不同消息类型创建不同消息显示
		if (message.getMessageType().equals(MessageType.IMAGE.getMimeType())) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.messageView.setVisibility(View.GONE);
			// For image messages the message text itself is parsed as the image URI.
			holder.imageView.setImageURI(Uri.parse(message.getMessage()));
		} else {
			holder.imageView.setVisibility(View.GONE);
			holder.messageView.setVisibility(View.VISIBLE);
			holder.messageView.setText(message.getMessage());
		}

		return view;
	}
}
