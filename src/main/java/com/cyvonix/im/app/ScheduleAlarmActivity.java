/*
 * Alarm screen for one due schedule. initAlarmView opens the DAO, starts the reminder helper and
 * shows the schedule's time, level icon and content. Confirm and snooze both stop the reminder,
 * mark the schedule reminded, cancel its alarm and send schedule.update; confirm also writes the
 * schedule to the local database and closes the screen, while snooze leaves the screen open.
 */
package com.cyvonix.im.app;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.util.ImageLoader;
import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.BaseResponse;
import com.cyvonix.im.lkxle.bean.ScheduleUpdateRequest;
import com.cyvonix.im.app.util.AlarmScheduler;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.ReminderHelper;

import java.sql.SQLException;

public class ScheduleAlarmActivity extends BaseActivity {

	TextView timeView;

	BSchedule schedule;

	TextView contentView;

	private Dao<BSchedule, Integer> scheduleDao;

	ImageView levelIcon;

	private ReminderHelper reminderHelper;

	private void onAlarmHook() {
	}

	/**
	 * Uses database and context from the base activity; reminderHelper must be started here
	 * because both click handlers call stop on it. With a null schedule the views keep their
	 * layout values.
	 */
	void initAlarmView() {
		try {
			scheduleDao = database.getDao(BSchedule.class);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		reminderHelper = ReminderHelper.getInstance(context);

		reminderHelper.start();

		System.out.println("传递过来的参数：" + schedule);

		if (schedule != null) {
			timeView.setText(DateUtil
					.formatDate(schedule.getRemindDate(), "HH:mm"));
			// Level 1 and 2 get their own icons; any other level shows the very important icon.
			if (schedule.getLevel() == 1) {
				levelIcon
						.setBackgroundResource(R.drawable.icon_emergency_normal);
			} else if (schedule.getLevel() == 2) {
				levelIcon
						.setBackgroundResource(R.drawable.icon_emergency_important);
			} else {
				levelIcon
						.setBackgroundResource(R.drawable.icon_emergency_veryimportant);
			}

			contentView.setText(schedule.getContent());
		}
	}

	void onConfirmClick() {
		reminderHelper.stop();
		if (schedule != null) {
			schedule.setReminded(true);
			AlarmScheduler.cancelAlarm(context, schedule.getId());

			// 修改为已提醒状态
			submitReminded();
			onAlarmHook();
		} else {
			// With no schedule, the alarm registered under id 0 is cancelled instead.
			AlarmScheduler.cancelAlarm(context, 0);
		}

		try {
			scheduleDao.update(schedule);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		finish();
	}

	void onSnoozeClick() {
		reminderHelper.stop();
		if (schedule != null) {
			schedule.setReminded(true);
			AlarmScheduler.cancelAlarm(context, schedule.getId());

			submitReminded();
		}
	}

	/**
	 * Needs a non-null schedule; the request carries content, level, both flags and the ids but no
	 * remind date, and the alarm listeners only show a toast either way.
	 */
	void submitReminded() {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(this);
		ScheduleUpdateRequest request = new ScheduleUpdateRequest();
		request.setContent(schedule.getContent());
		request.setLevel(schedule.getLevel());
		request.setNeedRemind(schedule.isNeedRemind());
		request.setReminded(schedule.isReminded());
		request.setScheduleId(schedule.getId());

		request.setUserId(imHelper.userId().get());

		requestQueue.add(new ApiRequest<BaseResponse>("schedule.update",
				request, BaseResponse.class,
				new AlarmUpdateSuccessListener(this),
				new AlarmUpdateErrorListener(this)));
	}
}
