/*
 * Opens RecentCaseListActivity and passes the lawyer's recent cases under the extra key
 * recent_case_list.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

class RecentCaseClickListener implements View.OnClickListener{

    final ECardActivity activity;

    RecentCaseClickListener(ECardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity.context4, RecentCaseListActivity.class);
        // The cast requires getRecentCase to return a Serializable object, and lawyerDetail has to
        // be set by LawyerDetailListener before this click.
        intent.putExtra("recent_case_list", (Serializable) activity.lawyerDetail.getRecentCase());
        activity.startActivity(intent);
    }
}
