/*
 * Handles the app's alarm broadcast. onReceive pulls the database helper, settings and user
 * session from the application and looks up the schedule DAO. For the alarm action it either opens
 * the alarm screen, when the intent has no ALARM_MAIN extra, or, when that extra equals
 * "ALARM_MAIN", calls remindToday to query the current user's unreminded schedules due today and
 * arm an alarm for each.
 */
package com.cyvonix.im.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.PrefsStore;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//闹铃广播接受者
public class AlarmReceiver extends BroadcastReceiver {

	private DatabaseHelper dbHelper;
	private AppSettings settings;
	private PrefsStore session;
	private Dao<BSchedule, Integer> scheduleDao;
	private List<BSchedule> schedules;
	private Context context;

	/**
	 * schedules is replaced on each call, so earlier results are dropped and an empty query arms
	 * no alarms.
	 */
	private void remindToday() {
		schedules = new ArrayList<BSchedule>();
		QueryBuilder<BSchedule, Integer> qb = scheduleDao.queryBuilder();
		try {
			SimpleDateFormat daf = new SimpleDateFormat("yyyy-MM-dd");
			Date tt1 = new Date();
			Date tt2 = new Date();
			String td = daf.format(tt1);
			// Today's date string plus 00:00:00 and 23:59:59 gives the bounds of the current local
			// day; between includes both ends.
			String minStr = td + " 00:00:00";
			tt1 = DateUtil.parseDate(minStr, "yyyy-MM-dd HH:mm:ss");
			String maxStr = td + " 23:59:59";
			tt2 = DateUtil.parseDate(maxStr, "yyyy-MM-dd HH:mm:ss");
			// All four conditions must hold: reminder wanted, not yet reminded, due today and
			// owned by the stored user id.
			qb.where().eq("needRemind", true).and().eq("reminded", false)
					.and().between("remindDate", tt1, tt2).and().eq("userId", session.getUserId().get());
			PreparedQuery<BSchedule> preparedQuery = qb.prepare();
			schedules = scheduleDao.query(preparedQuery);
			qb.clear();
			for (BSchedule schedule : schedules) {
				AlarmScheduler.setScheduleAlarm(context, schedule);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Stored for remindToday, which needs a context to set alarms.
		this.context = context;
		dbHelper = ((LuximApplication) context.getApplicationContext())
				.getDatabase();
		settings = ((LuximApplication) context.getApplicationContext())
				.getSession();
		session = ((LuximApplication) context.getApplicationContext())
				.getUserInfo();
		try {
			scheduleDao = dbHelper.getDao(BSchedule.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// 闹钟的广播
		if ("android.intent.action.ALARM_RECEIVER".equals(intent.getAction())) {
			String action = intent.getExtras().getString("ALARM_MAIN");

			if (action == null) {
				System.out.println("开始进行提醒.......");
				// The received intent is reused with its extras and redirected to the alarm
				// screen; NEW_TASK is required because a receiver's context has no activity task.
				intent.setClass(context, ScheduleAlarmActivity_.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
				context.startActivity(intent);
			} else if ("ALARM_MAIN".equals(action)) {
				remindToday();
			}
		}
	}
}
