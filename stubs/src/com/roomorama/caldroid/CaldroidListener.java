// Small working replacement for the Caldroid calendar library, which can't be had here:
// what CaldroidFragment tells about taps and month changes (month 1..12).
package com.roomorama.caldroid;

import android.view.View;

import java.util.Date;

public abstract class CaldroidListener {

	public abstract void onSelectDate(Date date, View view);

	public void onChangeMonth(int month, int year) {
	}
}
