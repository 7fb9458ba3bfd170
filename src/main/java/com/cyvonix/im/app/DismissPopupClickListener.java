/*
 * Dismisses the popup window it was given when clicked; the popup belongs to a menu opened by the
 * answer group click listener.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

class DismissPopupClickListener implements View.OnClickListener {
    final AnswerGroupClickListener owner;

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
    private final PopupWindow popup;

    DismissPopupClickListener(AnswerGroupClickListener answergroupclicklistener, PopupWindow popupwindow) {
        owner = answergroupclicklistener;
        popup = popupwindow;
    }
}
