/*
 * Click handler that only closes the given popup window. The menu reference it keeps is not read
 * in onClick.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

class PopupDismissListener implements View.OnClickListener {
	final EditAddAnswerClickListener popupMenu;
	private final PopupWindow popup;
	PopupDismissListener(EditAddAnswerClickListener popupMenu, PopupWindow popup) {
		super();
		this.popupMenu = popupMenu;
		this.popup = popup;
	}
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}
}
