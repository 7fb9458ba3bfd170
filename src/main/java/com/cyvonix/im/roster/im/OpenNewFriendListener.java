/*
 * Click handler that opens NewFriendActivity, starting it through the owning fragment.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.view.View;

class OpenNewFriendListener implements View.OnClickListener {
	final ContactListFragment fragment;

	OpenNewFriendListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(),
				NewFriendActivity.class);
		fragment.startActivity(intent);
	}
}
