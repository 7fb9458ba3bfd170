/*
 * Watches the chat input and sets the activity's send button after each edit; only
 * afterTextChanged acts.
 */
package com.cyvonix.im.roster.im;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The send button is enabled only while the input holds text.
 */
class InputTextWatcher implements TextWatcher {
	final IMChatActivity activity;

	InputTextWatcher(IMChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An empty field, including one cleared in code, disables the button again.
		activity.sendButton.setEnabled(s.length() > 0);
	}
}
