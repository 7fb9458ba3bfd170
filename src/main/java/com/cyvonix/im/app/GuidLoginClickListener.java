/*
 * Leaves the guide screen for login. It starts LoginActivity2 and finishes the guide activity, so
 * Back does not return to the guide.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

class GuidLoginClickListener implements View.OnClickListener {
    final GuidActivity activity;

    GuidLoginClickListener(GuidActivity guidActivity) {
        this.activity = guidActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context, LoginActivity2.class);
        activity.startActivity(intent);
        activity.finish();

    }
}
