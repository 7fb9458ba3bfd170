/*
 * Fragment that lists the user's pushed notices. onCreateView binds a NoticeAdapter to the list,
 * and the adapter reads the shared messages field. It then starts the notice request.
 * NoticeListener appends the results to messages, hides the empty view and refreshes the adapter,
 * while NoticeErrorListener reports failures.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.bean.NoticeRequest;
import com.cyvonix.im.lkxle.bean.NoticeResponse;
import com.cyvonix.im.lkxle.bean.PushMsg;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends Fragment {

	private AppSettings sessionStore;

	/**
	 * Package-visible so that NoticeListener can call notifyDataSetChanged after it fills
	 * messages.
	 */
	NoticeAdapter adapter;

	/**
	 * Empty-state view; only NoticeListener hides it, and only when a non-empty result arrives.
	 */
	LinearLayout emptyView;
	private ListView listView;
	PrefsStore userData;

	/**
	 * Backing list for NoticeAdapter; whatever is cleared or appended here is what the list shows
	 * after notifyDataSetChanged.
	 */
	List<PushMsg> messages = new ArrayList<PushMsg>();

	// 加载推送消息
	private void loadNotices() {

		// 清空message
		messages.clear();
		NoticeRequest reqObj = new NoticeRequest(userData.userId().get(), 1, 5);

		// NoticeListener handles the reply and NoticeErrorListener handles errors; both hold this
		// fragment so they can reach messages, adapter and emptyView.
		ApiRequest<NoticeResponse> request = new ApiRequest<NoticeResponse>(
				"homePage.notice", reqObj, NoticeResponse.class,
				new NoticeListener(this), new NoticeErrorListener(this));
		// Reuses the request queue owned by the shared ImageLoader instance.
		ImageLoader.getInstance().getRequestQueue(getActivity())
				.add(request);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_one, null);
		sessionStore = LuximApplication.getInstance().getSession();
		userData = LuximApplication.getInstance().getUserInfo();
		emptyView = (LinearLayout) view.findViewById(R.id.nothing);// 无推送消息

		listView = (ListView) view.findViewById(R.id.list_view);
		adapter = new NoticeAdapter(this);

		// adapter and emptyView must be assigned before loadNotices, because the response listener
		// dereferences both of them.
		listView.setAdapter(adapter);

		// 加载推送消息
		loadNotices();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
