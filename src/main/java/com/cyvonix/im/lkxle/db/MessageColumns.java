/*
 * Supplies the names of the message table columns as a fresh list on each call, alongside the _ID
 * constant inherited from BaseColumns.
 */
package com.cyvonix.im.lkxle.db;

import android.provider.BaseColumns;

import java.util.ArrayList;

public final class MessageColumns implements BaseColumns
{
    public static ArrayList<String> getColumns()
    {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("date");
        ret.add("from_me");
        ret.add("jid");
        ret.add("message");
        ret.add("login_user_id");
        ret.add("message_type");
        return ret;
    }
}
