/*
 * Base activity that, in onCreate, takes the session settings, the preferences store and the
 * database helper from the application object and puts them in public fields for subclasses. These
 * fields stay null until super.onCreate has run here, so subclasses must call it before they use
 * them. context is also set at that point, and showToast shows a short toast.
 */
package com.cyvonix.im.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.cyvonix.im.app.LuximApplication;
import com.cyvonix.im.app.util.AppSettings;
import com.cyvonix.im.app.util.PrefsStore;
import com.cyvonix.im.lkxle.db.DatabaseHelper;

public class BaseActivity extends Activity
{

    public Context context;
    public AppSettings userSession;
    public PrefsStore imHelper;
    public DatabaseHelper database;

    public BaseActivity()
    {
    }

    public View findViewById(int id)
    {
        return super.findViewById(id);
    }

    public void showToast(String s)
    {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        context = this;
        userSession = ((LuximApplication)getApplicationContext()).getSession();
        imHelper = ((LuximApplication)getApplicationContext()).getUserInfo();
        database = ((LuximApplication)getApplicationContext()).getDatabase();
    }
}
