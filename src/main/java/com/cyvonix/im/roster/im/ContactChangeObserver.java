package com.cyvonix.im.roster.im;

import android.database.ContentObserver;

/**
 * Reloads the contact list when the roster table changes.
 */
class ContactChangeObserver extends ContentObserver {
	final ContactListFragment fragment;

	ContactChangeObserver(ContactListFragment fragment) {
		super(fragment.handler);
		this.fragment = fragment;
	}

	@Override
	public void onChange(boolean selfChange) {
		if (fragment.getActivity() != null) {
			fragment.refreshContacts();
		}
	}
}
