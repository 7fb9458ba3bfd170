/*
 * Calls hidePopup on the ConsultationSlidingFragment it holds, so clicking its view closes that
 * fragment's popup.
 */
package com.cyvonix.im.app;

import android.view.View;

class PopupClickListener implements View.OnClickListener{

    final ConsultationSlidingFragment activity;

    PopupClickListener(ConsultationSlidingFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hidePopup();
    }
}
