/*
 * Merges user profiles from the server into the logged-in user's local new-friend records. For
 * each returned user it finds the matching row by login user id and JID and copies the real name,
 * user name and photo into it. It then saves the row and appends it to the activity's friends
 * list. At the end it redraws the adapter.
 */
package com.cyvonix.im.roster.im;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.User;
import com.cyvonix.im.lkxle.bean.UserInfoResponse;
import com.cyvonix.im.lkxle.db.NewFriend;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RosterResponseListener implements Response.Listener<UserInfoResponse> {
     final NewFriendActivity activity;

    RosterResponseListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    public void onUserInfoResponse(UserInfoResponse response) {
        List<User> infos = response.getInfos();
        // 服务器返回的用户列表
        if (infos != null && infos.size() > 0) {
            for (User user : infos) {
                // The JID is the phone number plus "@chat.example", the same form used for roster
                // entries elsewhere.
                String jid = user.getPhone()
                        + "@" + "chat.example";
                // 查询本地数据库
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("login_user_id", activity.imHelper.userId().get() + "");
                map.put("jid", jid);
                try {
                    // Takes the first match. If none exists, get(0) throws
                    // IndexOutOfBoundsException, which the SQLException catch does not cover.
                    NewFriend entity = activity.dao.queryForFieldValues(map).get(
                            0);
                    entity.setName(user.getTrueName());
                    entity.setNickName(user.getUserName());
                    entity.setPhoto(user.getPhoto());
                    activity.dao.update(entity);
                    activity.friends.add(entity);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even when the user list is null or empty.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(UserInfoResponse userInfoResponse) {
        onUserInfoResponse(userInfoResponse);
    }
}
