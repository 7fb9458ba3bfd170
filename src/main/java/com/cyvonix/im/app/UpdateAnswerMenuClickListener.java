/*
 * Handles the edit item of an answer popup menu by dismissing the popup and then showing the
 * prepared edit dialog through the owner of the group click listener.
 */
package com.cyvonix.im.app;

import android.view.View;
import android.widget.PopupWindow;

import com.cyvonix.im.app.base.EditDialogFragment;

class UpdateAnswerMenuClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // The tag updateAnswer identifies this dialog in the fragment manager.
        dialog.show(owner.owner.getFragmentManager(), "updateAnswer");
    }

    private final PopupWindow popup;
    private final EditDialogFragment dialog;
    final AnswerGroupClickListener owner;

    UpdateAnswerMenuClickListener(AnswerGroupClickListener answergroupclicklistener, PopupWindow popupwindow, EditDialogFragment editdialogfragment) {
        owner = answergroupclicklistener;
        popup = popupwindow;
        dialog = editdialogfragment;
    }
}
