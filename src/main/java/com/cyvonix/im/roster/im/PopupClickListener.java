/*
 * Forwards each click on its view to the chat activity's showPhotoPopup.
 */
package com.cyvonix.im.roster.im;

import android.view.View;

class PopupClickListener implements View.OnClickListener {
	
	final IMChatActivity_ activity;

	PopupClickListener(IMChatActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showPhotoPopup();
	}
}
