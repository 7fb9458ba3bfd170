package com.cyvonix.im.roster.im;

import android.view.View;

/**
 * Forwards the search button's click to activity.searchUser().
 */
class AddRosterClickListener implements View.OnClickListener {
     final IMAddRosterActivity_ activity;

    AddRosterClickListener(IMAddRosterActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchUser();
    }
}
