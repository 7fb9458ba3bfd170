/*
 * Opens the EcardNewActivity share popup above the clicked view, using the share_pop_anim
 * animation.
 */
package com.cyvonix.im.app;

import android.util.DisplayMetrics;
import android.view.View;

class SharePopupClickListener implements View.OnClickListener{

    final EcardNewActivity activity;

    SharePopupClickListener(EcardNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        // With 3 items and density 2.0 this is 3*41*2 = 246 pixels; a view 48 pixels high makes
        // offset 294, and the negative y offset lifts the popup from below the view to above it.
        int pixelRate = (int) (activity.commonItems.size() * 41 * metric.density);
        int offset = pixelRate + v.getHeight();
        activity.sharePopup.setAnimationStyle(R.style.share_pop_anim);
        activity.sharePopup.showAsDropDown(v, 0, -offset);
    }
}
