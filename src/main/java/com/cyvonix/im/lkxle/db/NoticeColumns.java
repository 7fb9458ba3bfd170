package com.cyvonix.im.lkxle.db;

import java.util.ArrayList;

public final class NoticeColumns
{
    /**
     * Keys every notice insert must carry. param3 and param4 are filled only for some types, so
     * they are not required.
     */
    public static ArrayList<String> getColumns()
    {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("id");
        ret.add("type");
        ret.add("data");
        ret.add("dtCreate");
        ret.add("read");
        ret.add("login_user_id");
        ret.add("pid");
        ret.add("jid");
        ret.add("message");
        ret.add("param1");
        ret.add("param2");
        return ret;
    }
}
