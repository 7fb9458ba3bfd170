/*
 * Dismisses the photo popup when its cancel button is clicked.
 */
package com.cyvonix.im.app.base;

import android.view.View;

class PopupCancelClickListener implements View.OnClickListener {

    final PickPhotoPopup popup;

    PopupCancelClickListener(PickPhotoPopup pickPhotoPopup) {
        this.popup = pickPhotoPopup;
    }

    public void onClick(View v) {
        popup.dismiss();
    }
}
