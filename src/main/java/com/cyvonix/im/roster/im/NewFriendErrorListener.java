/*
 * Volley error handler for the new-friend screen. It ignores the error and leaves the screen
 * unchanged.
 */
package com.cyvonix.im.roster.im;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NewFriendErrorListener implements Response.ErrorListener {
     final NewFriendActivity activity;

    NewFriendErrorListener(NewFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
