/*
 * Supplies the names of the roster table's seven columns as a new list on each call, so callers
 * may change it freely; BaseColumns adds the _ID constant.
 */
package com.cyvonix.im.lkxle.db;

import android.provider.BaseColumns;

import java.util.ArrayList;

public final class RosterColumns implements BaseColumns
{
    public static ArrayList<String> getColumns()
    {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("jid");
        ret.add("alias");
        ret.add("status_mode");
        ret.add("status_message");
        ret.add("roster_group");
        ret.add("login_user_id");
        ret.add("friend_statue");
        return ret;
    }

}
