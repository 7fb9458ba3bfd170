/*
 * Builds the home screen: shows the user's online time and rank, runs a heartbeat client through
 * the online toggle, and fills an auto-scrolling pager with news. onCreateView binds the views,
 * fills the counters, then calls setupContribution and loadNews; the news listeners later fill
 * articles and attach the pager adapter. The articles list is shared with NewsPagerAdapter and
 * NewsItemClickListener, which read it by position.
 */
package com.cyvonix.im.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.AutoScrollViewPager;
import com.cyvonix.im.app.base.CirclePageIndicator;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.ClientStopWatcher;
import com.cyvonix.im.app.util.ImageLoader;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.app.util.SocketHeartbeatClient;
import com.cyvonix.im.lkxle.bean.NewsRequest;
import com.cyvonix.im.lkxle.bean.NewsResponse;
import com.cyvonix.im.lkxle.bean.SoftArticle;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 主页Fragment控制器
 */
public class HomeFragment extends Fragment {
	/**
	 * Source of the user id, online duration and rank shown here and sent with requests.
	 */
	PrefsStore userData;
	AutoScrollViewPager viewPager;
	NewsPagerAdapter pagerAdapter;
	private TextView timeHourView;
	private EditText searchInput;
	CirclePageIndicator indicator;
	private TextView rankView;
	private TextView timeDayView;
	private ToggleButton onlineToggle;
	/**
	 * Cleared before each news request and filled by NewsSuccessListener; the adapter's count and
	 * every page index refer to this list.
	 */
	List<SoftArticle> articles = new ArrayList<SoftArticle>();
	private AppSettings userSession;

	/**
	 * The request goes out on the ImageLoader singleton's queue; no pager adapter exists until the
	 * success listener builds one.
	 */
	private void loadNews() {
		articles.clear();
		NewsRequest newsRequest = new NewsRequest(userData.getUserId()
				.get());
		ImageLoader imageloader = ImageLoader.getInstance();
		RequestQueue requestqueue = imageloader
				.getRequestQueue(getActivity());
		String method = "homePage.news";
		Class class1 = NewsResponse.class;
		NewsSuccessListener newssuccesslistener = new NewsSuccessListener(this);
		NewsErrorListener newserrorlistener = new NewsErrorListener(this);
		ApiRequest<NewsResponse> apirequest = new ApiRequest<NewsResponse>(method, newsRequest, class1, newssuccesslistener, newserrorlistener);
		requestqueue.add(apirequest);
	}

	/**
	 * The toggle is read before its listener is attached, so if it is already checked the client
	 * and runner start here directly, not through ContributionCheckListener. The same client and
	 * runner go to that listener so switching off can shut this client down.
	 */
	private void setupContribution() {
		searchInput.setOnClickListener(new SearchClickListener2(this));
		int userId = userData.getUserId().get();
		SocketHeartbeatClient client = new SocketHeartbeatClient(userId);
		ClientStopWatcher contributionRunner = new ClientStopWatcher(client);
		if (onlineToggle.isChecked()) {
			client.start();
			contributionRunner.start();
		}
		onlineToggle
				.setOnCheckedChangeListener(new ContributionCheckListener(
						this, contributionRunner, client));
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			ViewGroup viewgroup, Bundle bundle) {

		View view = layoutinflater.inflate(R.layout.fragment_main, null);
		userSession = LuximApplication.getInstance().getSession();
		userData = LuximApplication.getInstance().getUserInfo();
		timeHourView = (TextView) view.findViewById(R.id.time_hour);
		timeDayView = (TextView) view.findViewById(R.id.time_day);
		rankView = (TextView) view.findViewById(R.id.rank);
		onlineToggle = (ToggleButton) view.findViewById(R.id.check_online);
		searchInput = (EditText) view.findViewById(R.id.et_search);
		viewPager = (AutoScrollViewPager) view.findViewById(R.id.view_pager);
		indicator = (CirclePageIndicator) view.findViewById(R.id.indicator);
		// The duration is treated as minutes: 3000 gives 3000 / 1440 = 2 days and (3000 / 60) % 24
		// = 50 % 24 = 2 hours.
		int onlineMins = userData.getOnlineDuration().get();
		int onlineDay = onlineMins / (60 * 24);
		int onlineHour = (onlineMins / 60) % 24;
		timeDayView.setText((new StringBuilder()).append(onlineDay).toString());
		timeHourView.setText((new StringBuilder()).append(onlineHour)
				.toString());
		rankView.setText((new StringBuilder()).append(
				userData.getRank().get()).toString());
		setupContribution();
		loadNews();
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Switching the toggle off stops the running heartbeat client. The fragment has already
		// saved the toggle's state, so a rebuilt view restores it and starts one client again.
		onlineToggle.setChecked(false);
	}

	/**
	 * Auto-scrolling stops while the fragment is paused and restarts in onResume.
	 */
	@Override
	public void onPause() {
		super.onPause();
		viewPager.stopAutoScroll();
	}

	@Override
	public void onResume() {
		super.onResume();
		viewPager.startAutoScroll();
	}

}
