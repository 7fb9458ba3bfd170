/*
 * Handles the follow-up answer item of the popup menu by closing the popup and then showing the
 * prepared edit dialog on the activity's fragment manager.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.base.EditDialogFragment;

class AddAnswerMenuClickListener implements View.OnClickListener {

	final AnswerChildClickListener owner;

	@Override
	public void onClick(View v) {
	    // The popup is closed before the dialog opens, so only the dialog remains on screen.
	    popup.dismiss();
	    dialog.show(owner.owner.getFragmentManager(), "addAnswer");
	}
	private final PopupWindow popup;
	private final EditDialogFragment dialog;

	AddAnswerMenuClickListener(AnswerChildClickListener answerchildclicklistener, PopupWindow popupwindow, EditDialogFragment editdialogfragment) {
		owner = answerchildclicklistener;
		popup = popupwindow;
		dialog = editdialogfragment;
	}
}
