/*
 * Schedule tab that pairs a month calendar with an expandable list of day groups. onCreateView
 * opens the DAO, builds the list over groups, calls loadDays for six days from today and then
 * setupCalendar. loadDays rebuilds groups and schedulesByDay so each group shares its list object
 * with the map, then sends schedule.query starting at selectedDate to ScheduleLoadListener or
 * ScheduleErrorListener2. Calendar marks come from local BSchedule rows, while the day lists come
 * from the server query.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.util.ImageLoader;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.JacExpandableListView;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleGroup;
import com.cyvonix.im.lkxle.bean.ScheduleRequest;
import com.cyvonix.im.lkxle.bean.ScheduleResponse;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.PrefsStore;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程.
 */
public class ScheduleListFragment extends Fragment {

	JacExpandableListView scheduleList;
	ScheduleAdapter2 adapter;

	/**
	 * One group per day in day order; the adapter is built over this same list, so it is cleared
	 * and refilled rather than replaced.
	 */
	List<ScheduleGroup> groups = new ArrayList<ScheduleGroup>();

	/**
	 * Maps a "yyyy-MM-dd" day string to that day's schedule list, the same list objects the groups
	 * hold.
	 */
	Map<String, List<BSchedule>> schedulesByDay = new HashMap<String, List<BSchedule>>();

	private PrefsStore userManager;
	private AppSettings settingsManager;

	CaldroidFragment calendarView;
	Context context;

	// 初始化查询今天之后的一周的日程
	private int daysToQuery = 6;

	Date selectedDate;

	Dao<BSchedule, Integer> scheduleDao;

	private DatabaseHelper databaseHelper;

	/**
	 * A null context, before onCreateView, silently drops the toast.
	 */
	void showToast(String text) {
		if (context != null) {
			Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Marks every day in the given date's month that has a local schedule, from the 1st at
	 * 00:00:00 to the last day at 23:59:59, and redraws the calendar.
	 */
	void markScheduleDays(Date selectedDate2) {

		QueryBuilder<BSchedule, Integer> queryBuilder = scheduleDao
				.queryBuilder();

		// Formatting with a literal 01 and a fixed 23:59:59, then parsing back, yields the month's
		// bounds, e.g. any day of a 30-day month gives the 1st at 00:00:00 to the 30th at
		// 23:59:59.
		Date start = DateUtil.parseDate(DateUtil.formatDate(selectedDate2, "yyyy-MM-01 00:00:00"), "yyyy-MM-dd HH:mm:ss");
		Date end = DateUtil.parseDate(DateUtil.formatDate(DateUtil.lastDayOfMonth(selectedDate2), "yyyy-MM-dd 23:59:59"), "yyyy-MM-dd HH:mm:ss");

		try {
			List<BSchedule> schedules = queryBuilder.where()
					.between("remindDate", start, end)
					.query();
			for (int i = 0; i < schedules.size(); i++) {
				// Each local schedule colours its own day, so several on one day just set the same
				// background again; no day is cleared here.
				calendarView.setBackgroundResourceForDate(R.color.IconBlue, schedules.get(i)
						.getRemindDate());

			}
			calendarView.refreshView();
		} catch (SQLException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Builds days consecutive groups from the given date, e.g. 6 gives that day through five days
	 * later, then sends the query. The argument only names the groups; the request uses
	 * selectedDate, so every caller passes selectedDate itself.
	 */
	final void loadDays(Date today, int days) {
		groups.clear();
		schedulesByDay.clear();
		for (int i = 0; i < days; i++) {
			ScheduleGroup group = new ScheduleGroup();
			List<BSchedule> schedules = new ArrayList<BSchedule>();
			group.setSchedules(schedules);
			String curDay = DateUtil.formatDate(today, "yyyy-MM-dd");
			schedulesByDay.put(curDay, schedules);
			group.setDay(curDay);
			groups.add(group);
			today = DateUtil.addDays(today, 1);
		}
		System.out.println("加载前list:" + groups.toString());
		requestSchedules();
	}

	private void requestSchedules() {

		// A new dialog per request; it is handed to both listeners so either can dismiss it.
		final LoadingDialog progressDialog = new LoadingDialog(context);
		progressDialog.show();

		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(context);

		ScheduleRequest request = new ScheduleRequest();
		request.setUserId(userManager.userId().get());
		request.setStartDate(DateUtil
				.formatDate(selectedDate, "yyyy-MM-dd"));
		// Sends daysToQuery, not the count given to loadDays; both are 6 at every call shown here.
		request.setDays(daysToQuery);

		requestQueue.add(new ApiRequest<ScheduleResponse>("schedule.query",
				request, ScheduleResponse.class, new ScheduleLoadListener(
						this, progressDialog), new ScheduleErrorListener2(
						this, progressDialog)));
	}

	/**
	 * Points each group back at the map's list for its day, so lists replaced in schedulesByDay
	 * reach the adapter; a day missing from the map gets null.
	 */
	final void refreshGroups() {
		for (int i = 0; i < groups.size(); i++) {
			ScheduleGroup group = groups.get(i);
			group.setSchedules(schedulesByDay.get(group.getDay()));
		}
		System.out.println("设置后list:" + groups.toString());

		notifyAdapter();
	}

	/**
	 * Needs scheduleList and scheduleDao set first; the calendar fragment is added through a
	 * transaction, and the day marks are requested right after commit.
	 */
	void setupCalendar() {

		// 初始化日程列表点击事件
		scheduleList.setOnGroupClickListener(new GroupClickListener(this));
		scheduleList.setOnChildClickListener(new ChildClickListener(this));
		// 初始化日历
		calendarView = new CaldroidFragment();
		Bundle bundle = new Bundle();

		// 设置日历初始日期
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so one is added to pass the month counted from 1.
		bundle.putInt("month", cal.get(Calendar.MONTH) + 1);
		bundle.putInt("year", cal.get(Calendar.YEAR));
		bundle.putBoolean("enableSwipe", true);
		bundle.putBoolean("sixWeeksInCalendar", true);

		calendarView.setArguments(bundle);

		FragmentTransaction t = getFragmentManager().beginTransaction();
		t.replace(R.id.ll_schedule, calendarView);
		t.commit();

		// 设置日历点击事件
		final CaldroidListener listener = new CalendarDateClickListener(this);

		calendarView.setCaldroidListener(listener);

		// 日历标出有日程的日子。
		markScheduleDays(new Date());
	}

	/**
	 * Expands every group after the data change so each day's schedules are visible without
	 * tapping; header taps cannot expand or collapse because GroupClickListener consumes them.
	 */
	void notifyAdapter() {
		adapter.notifyDataSetChanged();
		int adapterCount = adapter.getGroupCount();
		System.out.println("adapterCount:" + adapterCount);
		System.out.println("listviewCount:" + scheduleList.getCount());

		for (int i = 0; i < adapterCount; i++) {
			scheduleList.expandGroup(i);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		Activity activity = (Activity) context;
		// 20001 is the request code GroupClickListener uses. loadDays also sends the query.
		if (resultCode == Activity.RESULT_OK
				&& requestCode == 20001) {
			// 有新日程添加或修改，重新加载
			loadDays(selectedDate, 6);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// context is captured first because showToast, loadDays and the listeners all read it.
		context = getActivity();
		userManager = LuximApplication.getInstance().getUserInfo();
		settingsManager = LuximApplication.getInstance().getSession();
		databaseHelper = DatabaseHelper.getInstance(context);

		try {
			scheduleDao = databaseHelper.getDao(BSchedule.class);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		// selectedDate must be set before loadDays, which reads it for the request's start date.
		selectedDate = new Date();
		View view = inflater.inflate(R.layout.activity_schedule, null);
		scheduleList = (JacExpandableListView) view
				.findViewById(R.id.elv_schedule);
		// The adapter holds the groups list itself, which loadDays refills in place.
		adapter = new ScheduleAdapter2(groups, context);

		// Set the adapter
		scheduleList.setAdapter(adapter);
		loadDays(selectedDate, 6);
		setupCalendar();

		return view;
	}

}
