/*
 * Dialog fragment that shows a title, an edit box filled with a starting value, and a submit
 * button. onCreateDialog builds the AlertDialog and gives the button to SubmitClickListener, which
 * passes non-empty text to the listener from the three-argument constructor.
 */
package com.cyvonix.im.app.base;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.StringUtils;

@SuppressLint({"NewApi", "ValidFragment"})
public class EditDialogFragment extends DialogFragment {

    // The three-argument constructor sets this; the no-argument constructor leaves it null.
    OnTextSubmitListener listener;

    private String title;

    private String value;

    public EditDialogFragment() {
    }

    public EditDialogFragment(String title, String value, OnTextSubmitListener listener) {
        super();
        this.title = title;
        this.value = value;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // 对话框布局与逻辑
        View popview = inflater.inflate(R.layout.pop_edittext_btn, null);
        TextView tv_title = (TextView) popview.findViewById(R.id.tv_answer);
        final EditText editText = (EditText) popview.findViewById(R.id.et_value);
        editText.setText(value);

        Button btn_submit = (Button) popview.findViewById(R.id.btn_submit);

        // A non-empty starting value means an existing reply is being edited, so the button
        // switches to its edit label.
        if (!StringUtils.isEmpty(value)) {
            btn_submit.setText("修改回复");
        }

        tv_title.setText(title);
        builder.setView(popview);

        // Create the AlertDialog object and return it
        final AlertDialog dialog = builder.create();
        // Touches outside the dialog leave it open, so the submit button is the dialog's own way
        // to close.
        dialog.setCanceledOnTouchOutside(false);
        btn_submit.setOnClickListener(new SubmitClickListener(this, editText, dialog));

        return dialog;
    }
}
