/*
 * Reads the name and phone fields from the dialog's view. When the name is not blank, it appends a
 * lawyer entry and refreshes the list.
 */
package com.cyvonix.im.app.lecase;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.R;

/**
 * 添加律师对话框的“确定”：姓名不为空时加入律师列表。
 */
class AddLawyerConfirmListener implements DialogInterface.OnClickListener {
	final BaseV3CaseActivity activity;
	private final View view;

	AddLawyerConfirmListener(BaseV3CaseActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText name = (EditText) view.findViewById(R.id.et_lawyer_name);
		EditText phone = (EditText) view.findViewById(R.id.et_lawyer_phone);
		// text trims its input, so a name made only of spaces counts as empty.
		if (BaseV3CaseActivity.text(name) == null) {
			activity.showToast("律师姓名不能为空");
			return;
		}
		// A blank phone is stored as null.
		BaseV3CaseActivity.putPerson(activity.lawyers, "律师", name, phone);
		activity.lawyerAdapter.notifyDataSetChanged();
	}
}
