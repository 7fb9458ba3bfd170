/*
 * Accepts one pending friend request when its status label is tapped. It sends a subscribed
 * presence to the requester's JID, marks the entry status 4 and saves it, then relabels the view
 * and redraws the list.
 */
package com.cyvonix.im.roster.im;

import android.view.View;
import android.widget.TextView;

import com.cyvonix.im.lkxle.db.NewFriend;

import java.sql.SQLException;

import org.jivesoftware.smack.packet.Presence;

class AgreeClickListener2 implements View.OnClickListener {
    final NewFriendAdapter adapter;
    private final NewFriend contact;
    private final TextView snStatue;

    AgreeClickListener2(NewFriendAdapter adapter, NewFriend contact, TextView snStatue) {
        this.adapter = adapter;
        this.contact = contact;
        this.snStatue = snStatue;
    }

    @Override
    public void onClick(View v) {
        adapter.xmppService.sendPresence(contact.getJid(), Presence.Type.subscribed.toString());
        // Status 4 is the value NewFriendAdapter.bindView shows as already added.
        contact.setStatue(4);
        try {
            adapter.contactDao.update(contact);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        snStatue.setText("已同意");
        adapter.notifyDataSetChanged();
        // After the save, this removes the roster-table row for this login user and JID through
        // the adapter's raw delete.
        adapter.deleteFriend(contact);

    }

}
