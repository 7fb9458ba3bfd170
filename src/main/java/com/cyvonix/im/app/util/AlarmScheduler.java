/*
 * Schedules repeating AlarmManager alarms: a daily broadcast, a per-schedule broadcast carrying
 * the schedule, and a per-schedule activity launch, and cancels per-schedule broadcasts. A
 * PendingIntent is matched by request code plus the Intent's action, type, data, class and
 * categories, not its extras, so a cancel only hits an alarm built the same way.
 */
package com.cyvonix.im.app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.cyvonix.im.app.AlarmReceiver;
import com.cyvonix.im.app.ScheduleAlarmActivity_;
import com.cyvonix.im.lkxle.bean.BSchedule;

import java.util.Date;

public class AlarmScheduler {

	/**
	 * 设置每日闹钟
	 */
	public static void setDailyAlarm(Context context) {
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		// No class is set, so any receiver declaring this action gets it; request code -999 with
		// FLAG_CANCEL_CURRENT replaces an earlier daily alarm.
		Intent intent = new Intent("android.intent.action.ALARM_RECEIVER");
		intent.putExtra("ALARM_MAIN", "ALARM_MAIN");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				-999, intent, PendingIntent.FLAG_CANCEL_CURRENT);

		// 设置一个定时提醒闹钟，闹钟周期24小时
		// 生成时间
		String todayTime = DateUtil.formatDate(new Date(),
				"yyyy-MM-dd 06:00:00");

		// The pattern's time part is literal text, so formatting and parsing back yields today at
		// 06:00:00; a time already past makes AlarmManager fire at once, then every 86,400,000 ms.
		Date date = DateUtil.parseDate(todayTime, "yyyy-MM-dd HH:mm:ss");
		long nextTime = date.getTime();
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, nextTime, 24 * 60 * 60
				* 1000, pendingIntent);
		System.out.println("闹钟已经设置......");
	}

	/**
	 * 取消闹钟
	 */
	public static void cancelAlarm(Context context, int alarmId) {
		Intent intent = new Intent("android.intent.action.ALARM_RECEIVER");
		intent.setClass(context, AlarmReceiver.class);
		// Matches setScheduleAlarm's PendingIntent when alarmId is the schedule's id, since action
		// and class are the same there.
		PendingIntent sender = PendingIntent.getBroadcast(context, alarmId,
				intent, 0);
		AlarmManager am;
		am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		am.cancel(sender);
	}

	public static void setRepeatingAlarm(Context context, long time,
			BSchedule schedule) {
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.ALARM_RECEIVER");
		intent.setType("android.intent.type.ALARM_TYPE");
		intent.setData(Uri.EMPTY);
		// The schedule id in the category keeps each schedule's Intent distinct.
		intent.addCategory(Intent.CATEGORY_DEFAULT + ":"
				+ schedule.getId());
		intent.setClass(context, ScheduleAlarmActivity_.class);
		// 第三个参数：请求码。可以通过PendingIntent取消等操作。
		PendingIntent pi = PendingIntent.getActivity(context,
				schedule.getId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
		// 第一个参数，AlarmManager.RTC_WAKEUP表示闹钟在睡眠状态下会唤醒系统并执行提示功能
		// 设置每5分钟循环
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, time, 5 * 60 * 1000, pi);
	}

	public static void setScheduleAlarm(Context context, BSchedule schedule) {
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent("android.intent.action.ALARM_RECEIVER");
		intent.setClass(context, AlarmReceiver.class);

		Bundle bundle = new Bundle();
		bundle.putSerializable("schedule", schedule);
		intent.putExtras(bundle);

		// FLAG_CANCEL_CURRENT drops any PendingIntent for this id so the new schedule extra is
		// delivered; the first fire is at the remind time, then every 60,000 ms.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
				schedule.getId(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
		// 设置一个定时提醒闹钟，闹钟周期1分钟
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, schedule.getRemindDate()
				.getTime(), 1 * 60 * 1000, pendingIntent);
		System.out.println("闹钟已经设置......");
	}
}
