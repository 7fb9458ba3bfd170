/*
 * Click handler that runs the search on LawyerCenterActivity_ by calling its search method, and
 * does nothing else.
 */
package com.cyvonix.im.app;

import android.view.View;

class LawyerCenterClickListener implements View.OnClickListener {

    final LawyerCenterActivity_ activity;

    LawyerCenterClickListener(LawyerCenterActivity_ lawyerCenterActivity_) {
        this.activity = lawyerCenterActivity_;
    }

    @Override
    public void onClick(View v) {
        activity.search();
    }
}
