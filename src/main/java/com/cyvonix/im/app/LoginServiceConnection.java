/*
 * Service connection tied to the login activity. Both the connect and disconnect callbacks have
 * empty bodies, so binding with it changes no state in the activity.
 */
package com.cyvonix.im.app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class LoginServiceConnection implements ServiceConnection{
    
    final LoginActivity2 activity;

    LoginServiceConnection(LoginActivity2 loginActivity2) {
        this.activity = loginActivity2;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
