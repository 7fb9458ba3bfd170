/*
 * Handles the delete button of a new-friend row's long-press dialog. For an entry in status 1 it
 * first removes the JID through the XMPP service. It then drops the row from the adapter's list,
 * deletes the entity from the database and redraws the list.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.widget.Toast;

import com.cyvonix.im.lkxle.db.NewFriend;

import java.sql.SQLException;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final ItemLongClickListener parent;
    private final NewFriend friendEntry;
    private final int position;

    DeleteConfirmListener(ItemLongClickListener parent, NewFriend friendEntry, int position) {
        this.parent = parent;
        this.friendEntry = friendEntry;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {
            // Only status 1 entries are removed on the server side; entries in any other status
            // are deleted locally only.
            if (friendEntry.getStatue() == 1) {
                parent.adapter.xmppService
                        .removeContact(friendEntry.getJid());
            }
            Toast.makeText(parent.adapter.context, "删除", Toast.LENGTH_SHORT)
                    .show();
            // Removes by the index captured when the row was bound, not by searching for the
            // entity.
            parent.adapter.contacts.remove(position);
            dialog.dismiss();

            try {
                parent.adapter.contactDao.delete(friendEntry);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        } catch (RemoteException e) {
            e.printStackTrace();
            Toast.makeText(parent.adapter.context, "删除失败", Toast.LENGTH_SHORT)
                    .show();
            dialog.dismiss();
        }
        parent.adapter.notifyDataSetChanged();

    }


}
