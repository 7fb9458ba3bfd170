/*
 * Schedule tab fragment. onCreateView inflates the layout, fetches the session and user store from
 * the application, binds a ScheduleAdapter to the list and starts a load. loadSchedules empties
 * the shared schedules list and queues a homePage.schedules request. Its listeners fill that list,
 * hide the empty view and refresh the adapter.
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
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.HomeScheduleRequest;
import com.cyvonix.im.lkxle.bean.ScheduleResponse;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 日程表
 */
public class ScheduleFragment extends Fragment {
	private ListView listView;
	private AppSettings session;
	private PrefsStore userStore;
	LinearLayout emptyView;

	/**
	 * Package-visible, like emptyView and schedules, so that the adapter and listeners can reach
	 * them directly.
	 */
	ScheduleAdapter adapter;

	// 列表
	List<BSchedule> schedules = new ArrayList<BSchedule>();

	/**
	 * 加载
	 */
	private void loadSchedules() {
		// Clearing before the request means the list stays empty until the reply arrives, instead
		// of showing old rows.
		schedules.clear();
		// Requests page 1 with 10 items for the stored user id, with the final flag passed as
		// false.
		HomeScheduleRequest request = new HomeScheduleRequest(userStore
				.userId().get(), 1, 10, false);
		ApiRequest<ScheduleResponse> scheduleLoadRequest = new ApiRequest<ScheduleResponse>(
				"homePage.schedules", request,
				ScheduleResponse.class,
				new ScheduleSuccessListener(
						this),
				new ScheduleErrorListener(
						this));
		ImageLoader.getInstance().getRequestQueue(getActivity())
				.add(scheduleLoadRequest);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_two, null);

		// 从应用获取用户信息
		session = LuximApplication.getInstance().getSession();
		// userStore must be set before loadSchedules runs below, because the request reads the
		// user id from it.
		userStore = LuximApplication.getInstance().getUserInfo();

		emptyView = (LinearLayout) view.findViewById(R.id.nothing);
		listView = (ListView) view.findViewById(R.id.list_view);

		/**
		 * 载入列表
		 */
		adapter = new ScheduleAdapter(this);
		listView.setAdapter(adapter);

		loadSchedules();

		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
}
