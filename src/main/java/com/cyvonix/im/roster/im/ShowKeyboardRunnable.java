/*
 * Shows the soft keyboard for the chat input field with SHOW_IMPLICIT. focusInput posts it to the
 * main looper 200 ms after requesting focus.
 */
package com.cyvonix.im.roster.im;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

class ShowKeyboardRunnable implements Runnable {
	
	final IMChatActivity activity;

	ShowKeyboardRunnable(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.showSoftInput(activity.inputField, InputMethodManager.SHOW_IMPLICIT);
	}
}
