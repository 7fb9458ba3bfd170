/*
 * Binds each Message summary to an item_contact row with the group header hidden. The row shows a
 * name, the unread count, a preview ("[图片]" for image messages) and a portrait loaded by Picasso.
 */
package com.cyvonix.im.roster.im;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.ItemAdapter;
import com.cyvonix.im.app.base.ViewHolder;
import com.cyvonix.im.app.im.message.MessageType;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.im.holder.Message;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Conversation rows in the item_contact layout: name (with the unread count) and last message.
 */
class ConversationAdapter extends ItemAdapter<Message> {

	ConversationAdapter(Context context, List<Message> conversations) {
		super(context, conversations, R.layout.item_contact);
	}

	@Override
	public void bindView(ViewHolder holder, Message conversation) {
		holder.findView(R.id.tv_group_title).setVisibility(View.GONE);
		// Prefers user_name and falls back to the alias with its email domain stripped. The count
		// is appended only when above zero, for example "Li (3)", so a fully read conversation
		// shows the bare name.
		String name = StringUtils.isEmpty(conversation.getUser_name())
				? StringUtils.stripEmailDomain(conversation.getAlias()) : conversation.getUser_name();
		((TextView) holder.findView(R.id.tv_title)).setText(conversation.getCounter() > 0
				? name + " (" + conversation.getCounter() + ")" : name);
		((TextView) holder.findView(R.id.tv_sub)).setText(
				MessageType.IMAGE.getMimeType().equals(conversation.getMessage_type())
						? "[图片]" : conversation.getMessage());
		// The portrait URL is converted to a thumbnail URL, and the placeholder shows while it
		// loads.
		Picasso.with(context)
				.load(StringUtils.getThumbnailUrl(conversation.getUrl_portrait()))
				.placeholder(R.drawable.icon_no_portrait)
				.into((ImageView) holder.findView(R.id.civ_portrait));
	}
}
