/*
 * Base support fragment that fills its session, preferences store and database fields from the
 * application singleton each time its view is created. The fields are null before onCreateView
 * runs. A subclass that overrides onCreateView must call super to get them, and the view returned
 * is Fragment's default.
 */
package com.cyvonix.im.app.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.db.DatabaseHelper;

public class BaseFragment extends Fragment
{

    public PrefsStore imHelper;
    public DatabaseHelper database;
    public AppSettings userSession;

    public BaseFragment()
    {
    }

    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        userSession = LuximApplication.getInstance().getSession();
        imHelper = LuximApplication.getInstance().getUserInfo();
        database = LuximApplication.getInstance().getDatabase();
        return super.onCreateView(layoutinflater, viewgroup, bundle);
    }
}
