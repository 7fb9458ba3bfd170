/*
 * Delete button of the user-detail delete dialog. It asks the XMPP service to remove the shown
 * user and closes the activity on success.
 */
package com.cyvonix.im.roster.im;

import android.content.DialogInterface;
import android.os.RemoteException;
import android.widget.Toast;

class DeleteFriendClickListener2 implements DialogInterface.OnClickListener {
     final UserDetailActivity activity;

    DeleteFriendClickListener2(UserDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 删除好友
        try {
            // The JID is the user's phone number plus "@chat.example". On a RemoteException the
            // activity stays open and a failure toast is shown.
            activity.xmppService.removeContact(activity.user.getPhone() + "@" + "chat.example");
            activity.finish();
        } catch (RemoteException e) {
            e.printStackTrace();
            Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
        }
    }
}
