/*
 * Loads the EvaluationsActivity page after currentPage; with currentPage 2, a click loads page 3.
 */
package com.cyvonix.im.app;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {

    final EvaluationsActivity activity;

    NextPageClickListener(EvaluationsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadComments(activity.currentPage + 1);
    }
}
