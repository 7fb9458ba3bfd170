/*
 * Long-press handler for a new-friend row. It opens a two-button dialog and hands the row's entry
 * and its bound position to the delete handler.
 */
package com.cyvonix.im.roster.im;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.lkxle.db.NewFriend;

class ItemLongClickListener implements View.OnLongClickListener {
     final NewFriendAdapter adapter;
    private final NewFriend friendEntry;
    private final int position;

    ItemLongClickListener(NewFriendAdapter adapter, NewFriend friendEntry, int position) {
        this.adapter = adapter;
        this.friendEntry = friendEntry;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setNegativeButton("删除", new DeleteConfirmListener(this, friendEntry, position));
        builder.setPositiveButton("取消", new CancelLongClickListener(this));
        builder.create().show();
        // Returning true consumes the long press, so it is not also handled as a click.
        return true;
    }
}
