/*
 * Handles the add-tag dialog's OK button. It reads the typed key and value, and either shows a
 * required-field toast or appends a new FileTag to the activity's tag list and refreshes its
 * adapter. The tag is only added to the in-memory list here; the save button sends new tags later.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.FileTag;

class AddTagOkListener implements View.OnClickListener {
    final AddTagClickListener owner;
    private final EditText nameInput;
    private final EditText valueInput;
    private final AlertDialog dialog;

    AddTagOkListener(AddTagClickListener owner, EditText nameInput, EditText valueInput, AlertDialog dialog) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        String n = nameInput.getText().toString();
        String tval = valueInput.getText().toString();

        // A key is required, but the value may be left empty.
        if (StringUtils.isEmpty(n)) {
            owner.activity.showToast("关键字为必填");
            dialog.dismiss();
        } else {
            FileTag tag = new FileTag();
            tag.setName(n);
            tag.setValue(tval);
            owner.activity.tags.add(tag);
            owner.activity.tagAdapter.notifyDataSetChanged();
        }

        // The dialog closes in both branches.
        dialog.dismiss();
    }
}
