/*
 * Volley success callback for the notice request; it copies the returned messages into the
 * fragment's shared list, skipping those of type 2, and refreshes the adapter.
 */
package com.cyvonix.im.app;

import android.view.View;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.NoticeResponse;
import com.cyvonix.im.lkxle.bean.PushMsg;

import java.util.List;

class NoticeListener implements Response.Listener<NoticeResponse> {
	final NoticeFragment fragment;

	NoticeListener(NoticeFragment noticeFragment) {
		fragment = noticeFragment;
	}

	public void handleNotices(NoticeResponse response) {

		List<PushMsg> msgs = response.getMsgs();
		// A null or empty result leaves emptyView visible. Otherwise emptyView is hidden, even
		// when every message had type 2 and nothing was added.
		if (msgs != null && msgs.size() != 0) {
			for (PushMsg msg : msgs) {
				if (msg.getType() != 2) {// 跳过类型为2的消息
					this.fragment.messages.add(msg);
				}
			}
			this.fragment.emptyView.setVisibility(View.GONE);
		}
		// Runs in every case, so the list also reflects the clear that loadNotices performed
		// before sending the request.
		this.fragment.adapter.notifyDataSetChanged();

	}

	@Override
	public void onResponse(NoticeResponse response) {
		handleNotices(response);
	}
}
