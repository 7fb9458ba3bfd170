package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Camera button in the profile popup: takes a photo.
 */
class PopupDismissListener2 implements View.OnClickListener {
    private final PopupWindow mPopWindow;
    final ProfileActivity activity;
    
    PopupDismissListener2(ProfileActivity profileActivity, PopupWindow popupWindow) {
        activity = profileActivity;

        this.mPopWindow = popupWindow;
    }
    
    @Override
    public void onClick(View view) {
        // The camera is started before the popup is closed, and both happen on every click.
        activity.imagePicker.takePhoto();
        mPopWindow.dismiss();
    }
}
