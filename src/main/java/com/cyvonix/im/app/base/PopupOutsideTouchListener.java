/*
 * Closes the photo popup when a finger lifts above the top of its ll_pick_photo panel, and
 * consumes every touch on the content view.
 */
package com.cyvonix.im.app.base;

import android.view.MotionEvent;
import android.view.View;

import com.cyvonix.im.app.R;

class PopupOutsideTouchListener implements View.OnTouchListener {

    final PickPhotoPopup popup;

    PopupOutsideTouchListener(PickPhotoPopup pickPhotoPopup) {
        this.popup = pickPhotoPopup;
    }

    public boolean onTouch(View v, MotionEvent event) {
        int height = popup.contentView.findViewById(R.id.ll_pick_photo).getTop();
        int y = (int) event.getY();

        if (event.getAction() == MotionEvent.ACTION_UP && y < height) {
            popup.dismiss();
        }

        // Returning true consumes every event, including those inside the panel.
        return true;
    }
}
