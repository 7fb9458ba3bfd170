/*
 * Plain Handler that holds its activity and adds no message handling of its own.
 */
package com.cyvonix.im.roster.im;

import android.os.Handler;

class NewFriendHandler extends Handler {
     final NewFriendActivity activity;

    NewFriendHandler(NewFriendActivity activity) {
        this.activity = activity;
    }

}
