/*
 * A long press on a contact row opens a dialog; its negative button removes the contact at that
 * position through DeleteFriendClickListener, and its positive button cancels.
 */
package com.cyvonix.im.roster.im;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class RosterItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final ContactListFragment fragment;

	RosterItemLongClickListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				fragment.getActivity());
		builder.setNegativeButton("删除好友", new DeleteFriendClickListener(this,
				position));
		builder.setPositiveButton("取消", new DismissListener(
				this));
		builder.create().show();
		// Returning false reports the long press as not consumed.
		return false;
	}
}
