/*
 * Receives the boot-completed broadcast. It pulls the database helper, settings and session from
 * the application and tries to get the schedule DAO. For the boot action it calls
 * AlarmScheduler.setDailyAlarm so the day's reminders are armed again after a restart.
 */
package com.cyvonix.im.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;

import java.sql.SQLException;

//开机启动广播接收者
//用户开机时，重新设定闹钟
public class BootReceiver extends BroadcastReceiver {

	private DatabaseHelper dbHelper;
	private AppSettings settings;
	private PrefsStore session;
	private Dao<BSchedule, Integer> scheduleDao;
	private Context context;

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d("Luxim.le","用户开机，重新添加当日提醒！");
		this.context = context;
		settings = ((LuximApplication) context.getApplicationContext())
				.getSession();
		dbHelper = ((LuximApplication) context.getApplicationContext())
				.getDatabase();
		session = ((LuximApplication) context.getApplicationContext())
				.getUserInfo();
		// A failure to get the DAO is only printed; the alarm is still set.
		try {
			scheduleDao = dbHelper.getDao(BSchedule.class);
		} catch (SQLException e) {
			e.printStackTrace();
		}

		String action = intent.getAction();

		// Both checks compare against the same action string, so either one matches the boot
		// broadcast.
		if (action.equals(Intent.ACTION_BOOT_COMPLETED)
				|| action.equals("android.intent.action.BOOT_COMPLETED")) {// 开机广播
			AlarmScheduler.setDailyAlarm(context);// 设置当日的提醒
		}
	} 
}
