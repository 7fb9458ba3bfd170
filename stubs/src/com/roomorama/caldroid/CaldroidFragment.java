// Small working replacement for the Caldroid calendar library, which can't be had here: a month
// grid of day cells built in code, with prev/next month buttons. Arguments (Bundle): "month"
// (1..12), "year", "sixWeeksInCalendar"; weeks start on Sunday. A tapped day goes to the
// listener's onSelectDate; selected days and days given a background are drawn on refreshView().
package com.roomorama.caldroid;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends the plain support Fragment, while the library's CaldroidFragment is a DialogFragment, so
 * this stub cannot be shown as a dialog; months change only through the two arrow buttons, with no
 * swiping between pages as in the library.
 */
public class CaldroidFragment extends Fragment {

	private final Calendar month = Calendar.getInstance();
	private final Map<Integer, Integer> backgrounds = new HashMap<Integer, Integer>();
	private int selectedFrom = -1;
	private int selectedTo = -1;
	private boolean sixWeeks = true;
	private CaldroidListener listener;
	private TextView title;
	private LinearLayout grid;

	public void setCaldroidListener(CaldroidListener listener) {
		this.listener = listener;
	}

	public void setSelectedDates(Date fromDate, Date toDate) {
		selectedFrom = dayKey(fromDate);
		selectedTo = dayKey(toDate);
	}

	public void setBackgroundResourceForDate(int backgroundRes, Date date) {
		backgrounds.put(dayKey(date), backgroundRes);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Calendar today = Calendar.getInstance();
		Bundle args = getArguments() != null ? getArguments() : new Bundle();
		month.clear();
		month.set(args.getInt("year", today.get(Calendar.YEAR)), args.getInt("month", today.get(Calendar.MONTH) + 1) - 1, 1);
		// Only "month", "year" and "sixWeeksInCalendar" are read here; the library's other
		// arguments, such as startDayOfWeek, minDate and maxDate, are ignored, so weeks always
		// start on Sunday and no day is ever disabled.
		sixWeeks = args.getBoolean("sixWeeksInCalendar", true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LinearLayout root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout header = new LinearLayout(getActivity());
		header.setGravity(Gravity.CENTER_VERTICAL);
		title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER);
		header.addView(monthButton("<", -1));
		header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		header.addView(monthButton(">", 1));
		root.addView(header);
		LinearLayout weekdays = new LinearLayout(getActivity());
		String[] names = new DateFormatSymbols().getShortWeekdays();
		for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
			weekdays.addView(cell(names[i]), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		root.addView(weekdays);
		grid = new LinearLayout(getActivity());
		grid.setOrientation(LinearLayout.VERTICAL);
		root.addView(grid);
		refreshView();
		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		title = null;
		grid = null;
	}

	/** Redraws the shown month with the current selection and backgrounds. */
	public void refreshView() {
		if (grid == null) {
			return;
		}
		title.setText(DateUtils.formatDateTime(getActivity(), month.getTimeInMillis(),
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR));
		grid.removeAllViews();
		Calendar day = (Calendar) month.clone();
		day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
		int today = dayKey(new Date());
		int cellHeight = (int) (40 * getResources().getDisplayMetrics().density);
		do {
			LinearLayout week = new LinearLayout(getActivity());
			for (int i = 0; i < 7; i++) {
				final Date date = day.getTime();
				int key = dayKey(date);
				TextView cell = cell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
				cell.setTextColor(day.get(Calendar.MONTH) == month.get(Calendar.MONTH) ? Color.BLACK : Color.LTGRAY);
				if (key == today) {
					cell.setTypeface(Typeface.DEFAULT_BOLD);
				}
				if (key >= selectedFrom && key <= selectedTo) {
					cell.setBackgroundColor(Color.rgb(0xA8, 0xD8, 0xF0));
				} else if (backgrounds.containsKey(key)) {
					cell.setBackgroundResource(backgrounds.get(key));
				}
				cell.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (listener != null) {
							listener.onSelectDate(date, v);
						}
					}
				});
				week.addView(cell, new LinearLayout.LayoutParams(0, cellHeight, 1));
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
			grid.addView(week);
		} while (grid.getChildCount() < 6 && (sixWeeks || day.get(Calendar.MONTH) == month.get(Calendar.MONTH)));
	}

	private Button monthButton(String text, final int step) {
		Button button = new Button(getActivity());
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				month.add(Calendar.MONTH, step);
				refreshView();
				if (listener != null) {
					listener.onChangeMonth(month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR));
				}
			}
		});
		return button;
	}

	private TextView cell(String text) {
		TextView cell = new TextView(getActivity());
		cell.setText(text);
		cell.setGravity(Gravity.CENTER);
		return cell;
	}

	private static int dayKey(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}
}
