/*
 * Closes the follow-up answer popup menu when its cancel item is tapped, so the prepared edit
 * dialog is never shown.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

class DismissAddMenuClickListener implements View.OnClickListener {

	final AnswerChildClickListener owner;

	@Override
	public void onClick(View v) {
	    popup.dismiss();
	}
	private final PopupWindow popup;

	DismissAddMenuClickListener(AnswerChildClickListener answerchildclicklistener1, PopupWindow popupwindow) {
		owner = answerchildclicklistener1;
		popup = popupwindow;
	}
}
