/*
 * Exercises the main screen's calendar tab against the stub server: adding, editing, completing
 * and deleting schedule items, plus the alarms that remind of them. saveOnServer seeds items
 * through a Volley request of its own, and each content carries System.nanoTime so that find can
 * pick it out of whatever the server already holds. Each step that reloads the list shows a
 * LoadingDialog, and loaded waits for that dialog to close before the groups are read. Alarms are
 * found and fired through Host by matching the schedule id in the intent, and resetApp clears the
 * singletons after each test.
 */
package com.cyvonix.im.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.cyvonix.im.app.api.ApiRequest;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.DateUtil;
import com.cyvonix.im.lkxle.bean.BSchedule;
import com.cyvonix.im.lkxle.bean.ScheduleGroup;
import com.cyvonix.im.lkxle.bean.ScheduleSaveResponse;
import com.cyvonix.im.lkxle.db.DatabaseHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.function.Predicate;

/** J25-J27: the calendar tab, schedule items and their reminders, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	@After
	public void resetApp() throws Exception {
		Sandbox.resetSingletons();
	}

	/** Saves an item on the server the way ScheduleAddActivity sends it; returns its id. */
	private static int saveOnServer(String content, Date when, int caseId) throws Exception {
		// The fields are set as the add screen sends them. The refusal test uses a nonzero caseId
		// to make a case item.
		BSchedule s = new BSchedule();
		s.setUserId(1);
		s.setContent(content);
		s.setLevel(1);
		s.setNeedRemind(true);
		s.setCaseId(caseId);
		s.setRemindDate(when);
		// A one-element array lets the listener lambda hand back the id. waitFor polls until the
		// id is above 0, and since there is no error listener, a failed save only shows up as that
		// wait timing out.
		int[] id = { 0 };
		Volley.newRequestQueue(RuntimeEnvironment.getApplication()).add(new ApiRequest<ScheduleSaveResponse>("schedule.save", s,
				ScheduleSaveResponse.class, r -> id[0] = r.getScheduleId(), null));
		assertTrue(Sandbox.waitFor(() -> id[0] > 0));
		return id[0];
	}

	/**
	 * Keeps the current year, month, second and millisecond; at(1, 0, 5), for example, is 00:05 on
	 * the first of this month.
	 */
	private static Date at(int dayOfMonth, int hour, int minute) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		c.set(Calendar.HOUR_OF_DAY, hour);
		c.set(Calendar.MINUTE, minute);
		return c.getTime();
	}

	/** An item's alarm, as AlarmScheduler sets it. */
	private static Predicate<Intent> alarmOf(int id) {
		// Skips intents that lack the schedule extra before casting, then compares the serialized
		// item's id.
		return i -> i.hasExtra("schedule") && ((BSchedule) i.getSerializableExtra("schedule")).getId() == id;
	}

	/** Fires an item's alarm and opens the alarm screen that AlarmReceiver starts. */
	private static ScheduleAlarmActivity_ ring(int id) throws Exception {
		Host.fireAlarm(alarmOf(id));
		// The condition is already true, so this gives AlarmReceiver one idle of the looper and
		// one round of service starts before started checks the next activity.
		Sandbox.waitFor(() -> true);
		return Sandbox.started(ScheduleAlarmActivity_.class);
	}

	private static boolean loaded() {
		// False before any dialog exists or while another dialog is the latest, so the wait ends
		// only after a loading dialog has been shown and dismissed.
		return ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing();
	}

	/** Opens the calendar tab and waits for its six days. */
	private static ScheduleListFragment calendar(MainActivity main) throws Exception {
		main.findViewById(R.id.ll_canlender).performClick();
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
		// The tab puts ScheduleListFragment into the frame container, and the cast fails if some
		// other fragment is there.
		return (ScheduleListFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame);
	}

	/** The listed item with this content: {group, child}, or null. */
	private static int[] find(ScheduleListFragment calendar, String content) {
		// Scans the groups in order and returns the first match. Callers pass unique contents, so
		// the first match is the item they mean.
		for (int g = 0; g < calendar.groups.size(); g++) {
			for (int c = 0; c < calendar.groups.get(g).getSchedules().size(); c++) {
				if (content.equals(calendar.groups.get(g).getSchedules().get(c).getContent())) {
					return new int[] { g, c };
				}
			}
		}
		return null;
	}

	/** Taps the row unless its buttons show already, then one of its buttons. */
	private static void tapRowButton(ScheduleListFragment calendar, String content, int button) {
		int[] at = find(calendar, content);
		// The row is tapped only while its buttons are hidden, so a repeated call does not tap it
		// again. An unknown content leaves at null and throws here.
		if (!calendar.groups.get(at[0]).getSchedules().get(at[1]).isShowButtons()) {
			calendar.scheduleList.performItemClick(null, calendar.scheduleList.getFlatListPosition(
					android.widget.ExpandableListView.getPackedPositionForChild(at[0], at[1])), 0);
		}
		// A fresh row view built by the adapter with nothing to reuse, so it reflects the item's
		// current showButtons state.
		View row = calendar.adapter.getChildView(at[0], at[1], false, null, calendar.scheduleList);
		assertEquals(View.VISIBLE, row.findViewById(R.id.ll_schedule_buttons).getVisibility());
		row.findViewById(button).performClick();
	}

	/** Fills the add screen that the main screen started, submits it and hands its result back. */
	private static void submit(MainActivity main, String content, boolean remind) throws Exception {
		Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
		ScheduleAddActivity_ add = Robolectric.buildActivity(ScheduleAddActivity_.class, started).setup().get();
		add.findViewById(R.id.tv_set_time).performClick();
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		// Confirms nine thirty with the positive button; the test later reads it back as 09:30.
		picker.updateTime(9, 30);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		((Spinner) add.findViewById(R.id.sp_remind_level)).setSelection(1);
		((CheckBox) add.findViewById(R.id.cb_remind_need)).setChecked(remind);
		((EditText) add.findViewById(R.id.et_remind_content)).setText(content);
		// The spinner is at position 1 by this point, and the test reads it back as level 2.
		shadowOf(add).clickMenuItem(R.id.action_submit);
		assertTrue(Sandbox.waitFor(add::isFinishing));
		// Robolectric does not deliver the result on its own, so the add screen's result is handed
		// to main here, and the wait that follows covers main's reload.
		shadowOf(main).receiveResult(started, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
	}

	private static TextView dayCell(ScheduleListFragment calendar, int dayOfMonth) {
		return dayCell((ViewGroup) calendar.calendarView.getView(), String.valueOf(dayOfMonth));
	}

	/**
	 * Searches the calendar's view tree depth first. Only cells drawn in black count, so a cell
	 * with the same number in another colour is passed over.
	 */
	private static TextView dayCell(ViewGroup group, String text) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View v = group.getChildAt(i);
			if (v instanceof ViewGroup && dayCell((ViewGroup) v, text) != null) {
				return dayCell((ViewGroup) v, text);
			}
			if (v instanceof TextView && text.equals(((TextView) v).getText().toString())
					&& ((TextView) v).getCurrentTextColor() == Color.BLACK) {
				return (TextView) v;
			}
		}
		return null;
	}

	private static boolean marked(TextView cell) {
		// A day counts as marked when its background is a plain colour equal to IconBlue.
		return cell.getBackground() instanceof ColorDrawable
				&& ((ColorDrawable) cell.getBackground()).getColor() == cell.getResources().getColor(R.color.IconBlue);
	}

	@Test
	public void calendarMarksAndListsTheItemsOfTheDaysTapped() throws Exception {
		// The month's last day, 28 to 31, so the two items sit at the two ends of the month.
		int last = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
		String first = "首日早会 " + System.nanoTime(), late = "月末晚会 " + System.nanoTime();
		saveOnServer(first, at(1, 0, 5), 0);
		saveOnServer(late, at(last, 23, 55), 0);
		ScheduleListFragment calendar = calendar(Sandbox.mainActivity());

		// Tapping a day loads six days starting from it, so group 0 is that day.
		dayCell(calendar, 1).performClick();
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
		assertEquals(DateUtil.formatDate(at(1, 0, 0), "yyyy-MM-dd"), calendar.groups.get(0).getDay());
		assertEquals(0, find(calendar, first)[0]);
		// Starting from last - 5, the six days end on the last day, which is group 5. In a 31-day
		// month that is 26 to 31, and day 1's item drops out of the list.
		dayCell(calendar, last - 5).performClick();
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
		assertEquals(5, find(calendar, late)[0]);
		assertNull(find(calendar, first));

		// Both ends of the month carry a mark, even though only the later range is listed.
		assertTrue(marked(dayCell(calendar, 1)));
		assertTrue(marked(dayCell(calendar, last)));
	}

	@Test
	public void itemIsAddedEditedCompletedAndDeleted() throws Exception {
		MainActivity main = Sandbox.mainActivity();
		ScheduleListFragment calendar = calendar(main);
		String content = "提交证据 " + System.nanoTime();

		// Tapping today's header starts the add screen for a result, which submit then picks up.
		calendar.scheduleList.performItemClick(null, 0, 0); // today's header
		submit(main, content, true);
		int[] at = find(calendar, content);
		assertEquals(0, at[0]);
		BSchedule item = calendar.groups.get(0).getSchedules().get(at[1]);
		assertEquals("09:30", DateUtil.formatDate(item.getRemindDate(), "HH:mm"));
		assertEquals(2, item.getLevel());
		// A reminder was asked for, so an alarm exists for the new id.
		assertNotNull(Host.alarm(alarmOf(item.getId())));

		tapRowButton(calendar, content, R.id.btn_schedule_edit);
		// The edit keeps the id but drops the reminder, so the alarm for that id goes away.
		submit(main, content + " 改", false);
		assertNull(find(calendar, content));
		assertNotNull(find(calendar, content + " 改"));
		assertNull(Host.alarm(alarmOf(item.getId())));

		content += " 改";
		tapRowButton(calendar, content, R.id.btn_schedule_complete);
		assertTrue(Sandbox.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
		// Completion is stored locally as well: the local database row for the id reads as
		// reminded.
		assertTrue(((BSchedule) DatabaseHelper.getInstance(main).getDao(BSchedule.class).queryForId(item.getId())).isReminded());

		tapRowButton(calendar, content, R.id.btn_schedule_delete);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The delete button asks for confirmation first; the success toast comes once the server
		// has answered.
		assertTrue(Sandbox.waitFor(() -> "删除日程成功".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(find(calendar, content));
		// Reloading the same six days from the server shows that the item is gone there too, not
		// just from the list in memory.
		calendar.loadDays(calendar.selectedDate, 6);
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
		assertNull(find(calendar, content));
	}

	@Test
	public void emptyContentCompletedEditAndCaseItemDeleteAreRefused() throws Exception {
		String caseItem = "开庭 " + System.nanoTime();
		// Case id 7 with today's date, so the item shows up in today's group.
		saveOnServer(caseItem, new Date(), 7);
		MainActivity main = Sandbox.mainActivity();
		ScheduleListFragment calendar = calendar(main);

		tapRowButton(calendar, caseItem, R.id.btn_schedule_delete);
		// Deleting a case item is refused before any request, so the toast is read at once and the
		// item stays listed.
		assertEquals("与案件相关的日程不能删除", ShadowToast.getTextOfLatestToast());
		assertNotNull(find(calendar, caseItem));

		tapRowButton(calendar, caseItem, R.id.btn_schedule_complete);
		assertTrue(Sandbox.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
		tapRowButton(calendar, caseItem, R.id.btn_schedule_edit);
		// Once an item is completed, editing it is refused.
		assertEquals("该日程已经完成", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, shadowOf(main).getNextStartedActivityForResult().requestCode);

		calendar.scheduleList.performItemClick(null, 0, 0);
		ScheduleAddActivity_ add = Robolectric.buildActivity(ScheduleAddActivity_.class,
				shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
		// Submitting with no reminder content is refused, and the add screen stays open.
		shadowOf(add).clickMenuItem(R.id.action_submit);
		assertEquals("请输入提醒内容", ShadowToast.getTextOfLatestToast());
		assertFalse(add.isFinishing());
	}

	@Test
	public void dailyAlarmSetsTodaysRemindersAndTheAlarmScreenCompletesAnItem() throws Exception {
		// Three items due today. done is completed first, so the daily alarm sets no reminder for
		// it.
		String due = "会见当事人 " + System.nanoTime(), heard = "阅卷 " + System.nanoTime(), done = "已完成 " + System.nanoTime();
		int dueId = saveOnServer(due, new Date(), 0), heardId = saveOnServer(heard, new Date(), 0), doneId = saveOnServer(done, new Date(), 0);
		MainActivity main = Sandbox.mainActivity();
		ScheduleListFragment calendar = calendar(main);
		tapRowButton(calendar, done, R.id.btn_schedule_complete);
		assertTrue(Sandbox.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));

		// The daily alarm is the one whose intent carries ALARM_MAIN; firing it sets reminders for
		// today's unfinished items.
		Host.fireAlarm(i -> i.hasExtra("ALARM_MAIN"));
		Sandbox.waitFor(() -> true);
		assertNotNull(Host.alarm(alarmOf(dueId)));
		assertNotNull(Host.alarm(alarmOf(heardId)));
		assertNull(Host.alarm(alarmOf(doneId)));

		ScheduleAlarmActivity_ alarm = ring(dueId);
		assertEquals(due, ((TextView) alarm.findViewById(R.id.tv_remind_message)).getText().toString());
		// Completing from the alarm screen closes the screen and clears its alarm.
		alarm.findViewById(R.id.btn_remind_complete).performClick();
		assertTrue(alarm.isFinishing());
		assertNull(Host.alarm(alarmOf(dueId)));
		assertTrue(Sandbox.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast())));
		// Both rings end in the same toast text, so the old toast is cleared before waiting for
		// the second one.
		ShadowToast.reset();
		alarm = ring(heardId);
		// The I-know button leaves the screen open, but it still clears the alarm and reports to
		// the server.
		alarm.findViewById(R.id.btn_remind_i_know).performClick();
		assertFalse(alarm.isFinishing());
		assertNull(Host.alarm(alarmOf(heardId)));
		assertTrue(Sandbox.waitFor(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast())));
		calendar.loadDays(calendar.selectedDate, 6);
		assertTrue(Sandbox.waitFor(ScheduleTest::loaded));
		// After the reload, both paths show the item as reminded on the server.
		for (String content : new String[] { due, heard }) {
			int[] at = find(calendar, content);
			assertTrue(calendar.groups.get(at[0]).getSchedules().get(at[1]).isReminded());
		}

		// after a reboot the daily alarm is set again
		((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).cancel(Host.alarm(i -> i.hasExtra("ALARM_MAIN")).operation);
		assertNull(Host.alarm(i -> i.hasExtra("ALARM_MAIN")));
		main.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(main, BootReceiver.class));
		Sandbox.waitFor(() -> true);
		assertNotNull(Host.alarm(i -> i.hasExtra("ALARM_MAIN")));
	}
}

