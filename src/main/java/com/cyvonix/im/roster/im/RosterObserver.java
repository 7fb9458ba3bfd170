/*
 * Content observer that answers each change by scheduling a RefreshTask on the activity's handler.
 */
package com.cyvonix.im.roster.im;

import android.database.ContentObserver;
import android.os.Handler;

class RosterObserver extends ContentObserver {
     final NewFriendActivity activity;

    public RosterObserver(NewFriendActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    /**
     * Every change posts its own refresh 200 ms later, so several quick changes produce several
     * refreshes.
     */
    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // 稍作延迟后刷新
        activity.handler.postDelayed(new RefreshTask(this), 200);
    }
}
