/*
 * Opens the tag dialog pre-filled with the tapped tag's name and value, and relabels the OK button
 * for editing. It reuses the add-tag layout. It hands the tag, the two inputs and the dialog to
 * EditTagOkListener, which either changes the tag in place or sends an update.
 * EditTagCancelListener only closes the dialog.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import com.cyvonix.im.app.R;
import com.cyvonix.im.lkxle.bean.FileTag;

/**
     * item点击的监听
     *
     */
    class TagItemClickListener implements AdapterView.OnItemClickListener {
        final CaseFileUpdateActivity activity;

        TagItemClickListener(CaseFileUpdateActivity activity) {
            this.activity = activity;
        }

        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            // 位置 0 不对应标签
            if (position != 0) {
                // Tags are offset by one from list positions, so position 3 maps to tags.get(2).
                FileTag fileTag = activity.tags.get(position - 1);
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                View container = ((Activity) activity.context)
                        .getLayoutInflater().inflate(
                                R.layout.dialog_add_tag, null);
                dialog.setView(container);
                dialog.show();
                Window window = dialog.getWindow();
                // The inputs are looked up in this fresh window content, so the pre-filled text
                // goes to the fields that are actually shown.
                window.setContentView(R.layout.dialog_add_tag);

                EditText name = (EditText) window
                        .findViewById(R.id.et_tag_name);
                EditText value = (EditText) window
                        .findViewById(R.id.et_tag_value);
                name.setText(fileTag.getName());
                value.setText(fileTag.getValue());
                Button ok = (Button) window
                        .findViewById(R.id.btn_ok);
                // Only the label changes here; the listener set below decides what OK does.
                ok.setText("修改");

                Button cancel = (Button) window
                        .findViewById(R.id.btn_cancel);
                // The tag object itself is passed, so an in-place edit changes the same entry that
                // the adapter shows.
                ok.setOnClickListener(new EditTagOkListener(this, name, value, fileTag, dialog));
                cancel.setOnClickListener(new EditTagCancelListener(this, dialog));
            }
        }
    }
