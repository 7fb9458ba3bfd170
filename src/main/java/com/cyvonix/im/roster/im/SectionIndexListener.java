/*
 * Scrolls the contact list to the first row of the section named by the first character of key, so
 * "B" and "Bx" land on the same row; a -1 position leaves the list where it is.
 */
package com.cyvonix.im.roster.im;

import com.cyvonix.im.app.base.StringCallback;

class SectionIndexListener implements StringCallback {
	final ContactListFragment fragment;

	SectionIndexListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(String key) {
		int position = fragment.contactAdapter.getPositionForSection(key
				.charAt(0));
		if (position != -1) {
			fragment.contactList.setSelection(position);
		}
	}
	
}
