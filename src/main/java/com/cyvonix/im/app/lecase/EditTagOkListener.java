/*
 * Applies the edit-tag dialog's input to the tag that was tapped. A tag without an id is changed
 * in place and the list refreshed. A tag with an id is passed to the activity's updateTag with the
 * new text, and this handler leaves the tag object itself unchanged.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.lkxle.bean.FileTag;

/**
 * 修改的Button监听
 *
 */
class EditTagOkListener implements View.OnClickListener {
    final TagItemClickListener owner;
    private final EditText nameInput;
    private final EditText valueInput;
    private final FileTag tag;
    private final AlertDialog dialog;

    EditTagOkListener(TagItemClickListener owner, EditText nameInput, EditText valueInput, FileTag tag, AlertDialog dialog) {
        this.owner = owner;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
        this.tag = tag;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        String n = nameInput.getText().toString();
        String val = valueInput.getText().toString();

        // A null id marks a tag added on this screen, the same test SaveTagsClickListener uses to
        // pick tags for saving.
        if (tag.getId() == null) {
            // 添加的新项目
            tag.setName(n);
            tag.setValue(val);

            owner.activity.tagAdapter.notifyDataSetChanged();
        } else {// 修改任务
            owner.activity.updateTag(tag, n, val);
        }

        // The dialog closes in both branches.
        dialog.dismiss();
    }
}
