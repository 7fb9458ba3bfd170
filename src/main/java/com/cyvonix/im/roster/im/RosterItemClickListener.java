/*
 * Opens a chat with the tapped contact. The Contact at the clicked position is copied into a
 * RosterHolder and passed as the serializable "rosterHolder" extra, the key IMChatActivity_ reads
 * into roster.
 */
package com.cyvonix.im.roster.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.db.Contact;
import com.cyvonix.im.lkxle.im.holder.RosterHolder;
import com.cyvonix.im.app.util.RosterHolderConverter;

class RosterItemClickListener implements AdapterView.OnItemClickListener {
	final ContactListFragment fragment;

	RosterItemClickListener(ContactListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes fragment.contacts directly, so that list must be in the same order as
		// the adapter rows.
		Contact contact = (Contact) fragment.contacts.get(position);
		RosterHolder holder = new RosterHolder();
		RosterHolderConverter.copyToHolder(contact, holder);
		Intent intent = new Intent(fragment.getActivity(),
				IMChatActivity_.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("rosterHolder", holder);
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}
}
