/*
 * One listener type serves every button and date field of the case editors. TAGS, SEARCH, LAWYER
 * and SAVE pass the click on to the editor. DATE and TIME open a date picker seeded from the
 * clicked field, and TIME then opens a 24-hour time picker before writing back.
 */
package com.cyvonix.im.app.lecase;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import com.cyvonix.im.app.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 案件编辑页的点击：DATE/TIME 给被点的输入框选日期（TIME 再选时分），其余转给编辑页。
 */
class CaseEditClickListener implements View.OnClickListener, DatePickerDialog.OnDateSetListener,
		TimePickerDialog.OnTimeSetListener {
	static final int DATE = 0;
	static final int TIME = 1;
	static final int TAGS = 2;
	static final int SEARCH = 3;
	static final int LAWYER = 4;
	static final int SAVE = 5;

	final BaseV3CaseActivity activity;
	private final int action;
	private final Calendar calendar = Calendar.getInstance();
	/**
	 * The clicked field, kept between onClick and the picker callbacks so they know where to
	 * write.
	 */
	private EditText input;

	CaseEditClickListener(BaseV3CaseActivity activity, int action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
		case TAGS:
			activity.editTags();
			break;
		case SEARCH:
			activity.searchByTag();
			break;
		case LAWYER:
			activity.showAddLawyerDialog();
			break;
		case SAVE:
			activity.saveCase();
			break;
		default:
			// For DATE and TIME, the clicked view must be an EditText, or the cast fails.
			input = (EditText) v;
			Date date = BaseV3CaseActivity.parseDate(input);
			// Blank or unparseable text starts the picker at the current date.
			calendar.setTime(date == null ? new Date() : date);
			new DatePickerDialog(activity, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH)).show();
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		calendar.set(year, month, day);
		if (action == TIME) {
			// The time picker starts from the calendar's hour and minute: 00:00 for a field that
			// held only a date, and the current time for an empty field.
			new TimePickerDialog(activity, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
					.show();
		} else {
			// DATE writes only the date, dropping any time part.
			input.setText(DateUtil.formatDate(calendar.getTime(), BaseV3CaseActivity.DATE_FORMAT));
		}
	}

	@Override
	public void onTimeSet(TimePicker view, int hour, int minute) {
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		input.setText(DateUtil.formatDate(calendar.getTime(), BaseV3CaseActivity.TIME_FORMAT));
	}
}
