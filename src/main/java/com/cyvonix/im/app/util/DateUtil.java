/*
 * Static date helpers on SimpleDateFormat and Calendar in the default time zone; the parsing ones
 * print the exception and return null, an empty string or 0 instead of throwing.
 */
package com.cyvonix.im.app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	/**
	 * One shared formatter backs formatChinese; the other methods create a new formatter per call.
	 */
	private static SimpleDateFormat chineseFormat = new SimpleDateFormat(
			"yyyy年MM月dd日 HH:mm");

	public static double daysSince(String strDate) {
		double diffDays = 0;
		SimpleDateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = myFmt2.parse(strDate);
			Date now = new Date();
			long l = now.getTime() - date.getTime();
			// Both operands are long, so the quotient is truncated to whole days before widening,
			// e.g. 36 hours gives 1.0; an unparsable string returns 0.
			diffDays = l / (24 * 60 * 60 * 1000);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return diffDays;
	}

	public static String formatChinese(Date date) {
		return chineseFormat.format(date);
	}

	public static String formatRelativeDay(Date date, String datePattern) {
		SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
		String nowTime = dateFormat.format(new Date());
		String time = dateFormat.format(date);
		// Equal only when the pattern renders both dates alike, so with yyyy-MM-dd any time on the
		// current day returns 今天, while a pattern with minutes matches only within the same
		// minute.
		if (nowTime.equals(time)) {
			return "今天";
		} else {
			return dateFormat.format(date);
		}
	}

	public static Date parseDate(String dateStr, String datePattern) {
		Date result = null;
		if (!StringUtils.isEmpty(dateStr)) {

			SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
			try {
				result = dateFormat.parse(dateStr);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Date addDays(Date date, int days) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DAY_OF_MONTH, days);
		return c.getTime();
	}

	public static Date setCalendarField(Date date, int field, int amount) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(field, amount);
		return c.getTime();
	}

	public static double daysSinceTimestamp(String timestamp) {
		String strDate = DateUtil.formatTimestamp(timestamp,
				"yyyy-MM-dd HH:mm:ss");
		System.out.println("formatLongString:" + strDate);
		// daysSince parses only the leading yyyy-MM-dd and ignores the rest, so the time of day is
		// dropped; an empty or non-numeric timestamp gives an empty string here and then 0.
		return DateUtil.daysSince(strDate);
	}

	public static String formatTimestamp(String dateStr, String datePattern) {
		String result = "";
		if (!StringUtils.isEmpty(dateStr)) {
			SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);
			try {
				Date d = new Date();
				d.setTime(Long.valueOf(dateStr));
				result = dateFormat.format(d);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static String formatDate(Date date, String datePattern) {
		return date != null ? new SimpleDateFormat(datePattern).format(date)
				: "";
	}

	/**
	 * 返回月份的第一天
	 */
	public static Date firstDayOfMonth(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.DAY_OF_MONTH, 1);
		return c.getTime();

	}

	/**
	 * 返回月份的最后一天
	 */
	public static Date lastDayOfMonth(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		// getActualMaximum follows the month and year, e.g. 28 or 29 for February and 31 for
		// January; as in firstDayOfMonth, the time of day is kept.
		int lastDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		c.set(Calendar.DAY_OF_MONTH, lastDay);
		return c.getTime();
	}

}
