/*
 * Handles the edit item of an answer's popup menu. It closes the popup and opens the supplied edit
 * dialog only when the answer at the stored position is not yet accepted and was written by the
 * signed-in lawyer. In every other case the tap just closes the popup.
 */
package com.cyvonix.im.app;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.base.EditDialogFragment;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.bean.AnswerVO;

class AnswerEditMenuListener implements View.OnClickListener {
	final EditAddAnswerClickListener popupMenu;
	private final PopupWindow popup;
	private final int position;
	private final PrefsStore userSession;
	private final EditDialogFragment dialogFragment;
	AnswerEditMenuListener(EditAddAnswerClickListener popupMenu, final PopupWindow popup, int position,
			PrefsStore userSession, EditDialogFragment dialogFragment) {
		super();
		this.popupMenu = popupMenu;
		this.popup = popup;
		this.position = position;
		this.userSession = userSession;
		this.dialogFragment = dialogFragment;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
		// An accepted answer can no longer be edited, so nothing more happens for it.
		if(!((AnswerVO) popupMenu.owner.answers.get(position)).isAccepted()) {
			// Only the lawyer whose id matches the answer's reply lawyer id gets the edit dialog.
			if(userSession.getLawyerId().get() == ((AnswerVO) popupMenu.owner.answers.get(position)).getReplyLawyerId()) {
				dialogFragment.show(((Activity)popupMenu.owner.context).getFragmentManager(), "addAnswerUpdate");
			}
		}
	}
}
