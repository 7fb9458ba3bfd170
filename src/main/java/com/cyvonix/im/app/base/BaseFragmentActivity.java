/*
 * Base support FragmentActivity that copies the session, the preferences store and the database
 * helper from the application singleton into public fields during onCreate, as the plain base
 * activity does.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.db.DatabaseHelper;

public class BaseFragmentActivity extends android.support.v4.app.FragmentActivity
{

    public PrefsStore imHelper;
    public DatabaseHelper database;
    public AppSettings userSession;
    public Context context;

    public BaseFragmentActivity()
    {
        // Set in the constructor, so unlike the other fields it is non-null even before onCreate
        // has run.
        context = this;
    }

    public View findViewById(int id)
    {
        return super.findViewById(id);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        userSession = LuximApplication.getInstance().getSession();
        imHelper = LuximApplication.getInstance().getUserInfo();
        database = LuximApplication.getInstance().getDatabase();
    }
}
