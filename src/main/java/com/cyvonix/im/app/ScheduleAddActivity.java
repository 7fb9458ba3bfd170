/*
 * Screen for creating or editing one schedule. initViews opens the DAO, settles remindTime and
 * either fills the form from a schedule handed in or starts a fresh BSchedule. Tapping the time
 * opens a picker whose listener writes the chosen hour and minute back into remindTime. The submit
 * menu item copies the form into the schedule and sends schedule.save or schedule.update through
 * Volley, choosing by whether the schedule has a positive id; the matching listeners dismiss the
 * progress dialog and, on success, finish with a result.
 */
package com.cyvonix.im.app;

import android.app.TimePickerDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.cyvonix.im.app.util.ImageLoader;
import com.j256.ormlite.dao.Dao;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.base.BaseActivity;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleSaveResponse;
import com.cyvonix.im.lkxle.bean.ScheduleUpdateRequest;
import com.cyvonix.im.lkxle.db.DatabaseHelper;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.app.util.StringUtils;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;

/**
 * 添加日程
 */
public class ScheduleAddActivity extends BaseActivity {

	Spinner levelSpinner;
	CheckBox remindCheckBox;
	EditText contentEdit;
	/**
	 * Time the picker starts from and that submit writes to the schedule; initViews keeps a value
	 * already present and only fills it when null.
	 */
	Date remindTime;
	TextView timeView;
	ImageView levelIcon;
	LoadingDialog progressDialog;
	/**
	 * The schedule being edited; null at initViews means a new entry, and initViews then replaces
	 * it with a fresh BSchedule so submit never sees null.
	 */
	BSchedule schedule;
	Dao<BSchedule, Integer> scheduleDao;
	private DatabaseHelper databaseHelper;

	/**
	 * Sends the whole schedule object as the save payload; ScheduleSaveSuccessListener later
	 * copies the returned id into it.
	 */
	private void submitNewSchedule() {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(this);
		requestQueue.add(new ApiRequest<ScheduleSaveResponse>("schedule.save",
				schedule, ScheduleSaveResponse.class,
				new ScheduleSaveSuccessListener(this),
				new ScheduleSaveErrorListener(this)));
	}

	/**
	 * Copies the editable fields into a separate update request keyed by the schedule id, taking
	 * the user id from the session helper.
	 */
	private void submitScheduleUpdate() {
		RequestQueue requestQueue = ImageLoader.getInstance().getRequestQueue(this);
		ScheduleUpdateRequest request = new ScheduleUpdateRequest();
		request.setContent(schedule.getContent());
		request.setLevel(schedule.getLevel());
		request.setNeedRemind(schedule.isNeedRemind());
		request.setRemindDate(schedule.getRemindDate());
		request.setReminded(schedule.isReminded());
		request.setScheduleId(schedule.getId());

		request.setUserId(imHelper.userId().get());

		requestQueue.add(new ApiRequest<ScheduleSaveResponse>(
				"schedule.update", request, ScheduleSaveResponse.class,
				new ScheduleUpdateSuccessListener(this),
				new ScheduleUpdateErrorListener(this)));
	}

	void initViews() {
		progressDialog = new LoadingDialog(this);

		// Only the DAO is kept from the helper; the save and update listeners write through it, so
		// a failed lookup leaves it null for them.
		databaseHelper = DatabaseHelper.getInstance(this);

		try {
			scheduleDao = databaseHelper.getDao(BSchedule.class);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		// Defaults to the schedule's date when editing, else now, so remindTime is never null after this block.
		if (remindTime == null) {
			remindTime = schedule != null ? schedule.getRemindDate() : new Date();
			timeView.setText(DateUtil.formatDate(remindTime, "HH:mm"));
		} else {
			// 保留用户所选的日期
			timeView.setText(DateUtil.formatDate(remindTime, "HH:mm"));
		}
		// Both the time text and the level spinner get their listeners before the initial level
		// selection below, so setSelection there also reaches LevelSelectedListener.
		timeView.setOnClickListener(new TimeClickListener(this));

		levelSpinner.setOnItemSelectedListener(new LevelSelectedListener(this));

		if (schedule != null) {
			// 修改时设置初始值
			timeView.setText(DateUtil.formatDate(schedule.getRemindDate(),
					"HH:mm"));
			// Stored levels 1, 2 and anything else map to spinner positions 0, 1 and 2, the
			// reverse of the position + 1 written on submit.
			if (schedule.getLevel() == 1) {
				levelIcon.setBackgroundResource(R.drawable.icon_emergency_normal);
				levelSpinner.setSelection(0);
			} else if (schedule.getLevel() == 2) {
				levelIcon
						.setBackgroundResource(R.drawable.icon_emergency_important);
				levelSpinner.setSelection(1);
			} else {
				levelIcon
						.setBackgroundResource(R.drawable.icon_emergency_veryimportant);
				levelSpinner.setSelection(2);
			}

			if (schedule.isNeedRemind()) {
				remindCheckBox.setChecked(true);
			} else {
				remindCheckBox.setChecked(false);
			}

			contentEdit.setText(schedule.getContent());
			setTitle("添加事项 | "
					+ DateUtil.formatRelativeDay(schedule.getRemindDate(),
							"MM月dd日"));
		} else {
			schedule = new BSchedule();
			schedule.setRemindDate(new Date());
		}

		// This title, built from remindTime, replaces the one set from the schedule above whenever
		// remindTime is non-null.
		if (remindTime != null) {
			setTitle("添加事项 | "
					+ DateUtil.formatRelativeDay(remindTime, "MM月dd日"));
		}

		LuximApplication.getInstance().addActivity(this);
	}

	/**
	 * Seeds the dialog with remindTime's hour and minute in 24-hour mode; the same Calendar goes
	 * to TimeSetListener, so the picked time keeps remindTime's date. Needs initViews to have run
	 * so remindTime is set.
	 */
	void showTimePicker() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(remindTime.getTime());
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		TimePickerDialog timePicker = new TimePickerDialog(this,
				new TimeSetListener(this, calendar), hour, minute, true);
		timePicker.show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.schedule, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean handled = false;
		if (item.getItemId() == R.id.action_submit) {
			// Empty content only shows a toast; handled stays false and nothing is sent.
			if (StringUtils.isEmpty(contentEdit.getText().toString())) {
				showToast("请输入提醒内容");
			} else {
				schedule.setContent(contentEdit.getText().toString());
				// Spinner positions 0 to 2 become levels 1 to 3.
				schedule.setLevel(levelSpinner.getSelectedItemPosition() + 1);
				schedule.setNeedRemind(remindCheckBox.isChecked());
				// Both the remind and the SMS flag follow the single checkbox.
				schedule.setNeedSms(remindCheckBox.isChecked());
				// Seconds are zeroed, so a picked 09:30 with 47 leftover seconds is stored as
				// 09:30:00.
				schedule.setRemindDate(DateUtil.setCalendarField(remindTime,
						Calendar.SECOND, 0));
				schedule.setUserId(imHelper.userId().get());

				// The dialog stays up until one of the save or update listeners dismisses it.
				progressDialog.show();
				// Ids come from the save response, so a positive id marks an entry already saved
				// and zero or less a new one.
				if (schedule.getId() > 0) {
					// 修改
					submitScheduleUpdate();
				} else {
					// 新增
					submitNewSchedule();
				}
				handled = true;
			}
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}
}
