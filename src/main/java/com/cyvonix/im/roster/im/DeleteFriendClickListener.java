/*
 * Removes the contact at a fixed list position from the roster through the fragment's xmppService,
 * addressing it by its phone number joined with "@" to a fixed chat domain, and reports the
 * outcome with a toast.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.widget.Toast;

import com.cyvonix.im.lkxle.db.Contact;

class DeleteFriendClickListener implements DialogInterface.OnClickListener {

    final RosterItemLongClickListener parent;
	private final int position;

	DeleteFriendClickListener(RosterItemLongClickListener rosterItemLongClickListener, int position) {
		this.parent = rosterItemLongClickListener;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			parent.fragment.xmppService.removeContact(String.valueOf(
					((Contact) parent.fragment.contacts.get(position)).getPhone())
					+ "@" + "chat.example");
			Toast.makeText(parent.fragment.getActivity(), "删除成功",
					Toast.LENGTH_SHORT).show();
			// The dialog is dismissed only on success; on RemoteException the stack trace is
			// printed and a failure toast is shown instead.
			dialog.dismiss();
		} catch (RemoteException e) {
			e.printStackTrace();
			Toast.makeText(parent.fragment.getActivity(), "删除失败",
					Toast.LENGTH_SHORT).show();
		}
	}
}
