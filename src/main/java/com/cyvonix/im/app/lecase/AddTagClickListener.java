/*
 * Opens the dialog for adding a tag. It builds an AlertDialog on the activity's context, shows it
 * with the dialog_add_tag layout, and wires its OK and cancel buttons to AddTagOkListener and
 * AddTagCancelListener. Both handlers share the same dialog instance so they can dismiss it, and
 * the OK handler also gets the two text inputs.
 */
package com.cyvonix.im.app.lecase;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.cyvonix.im.app.R;

/**
     * 添加标签的Button监听
     *
     */
    class AddTagClickListener implements View.OnClickListener {
        final CaseFileUpdateActivity activity;

        AddTagClickListener(CaseFileUpdateActivity activity) {
            this.activity = activity;
        }

        public void onClick(View v) {
            AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
            // The cast requires activity.context to be an Activity, because the layout inflater
            // comes from it.
            View container = ((Activity) activity.context).getLayoutInflater()
                    .inflate(R.layout.dialog_add_tag, null);
            dialog.setView(container);
            dialog.show();
            Window window = dialog.getWindow();
            // Replaces the window content with a fresh inflation of the layout. The inputs and
            // buttons below are found in this copy, not in container, so these lookups must come
            // after this call.
            window.setContentView(R.layout.dialog_add_tag);

            EditText name = (EditText) window
                    .findViewById(R.id.et_tag_name);
            EditText value = (EditText) window
                    .findViewById(R.id.et_tag_value);
            Button ok = (Button) window
                    .findViewById(R.id.btn_ok);
            Button cancel = (Button) window
                    .findViewById(R.id.btn_cancel);

            // The OK handler reads these two inputs when clicked. Each handler receives the dialog
            // so it can close it.
            ok.setOnClickListener(new AddTagOkListener(this, name, value, dialog));
            cancel.setOnClickListener(new AddTagCancelListener(this, dialog));
        }
    }
