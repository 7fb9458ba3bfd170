/*
 * Reads the tapped type from activity.caseTypes by position, so that list must hold the same
 * entries in the same order as the adapter's list.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.V3CaseType;

/**
 * 选中类型后打开该类型的编辑页新建案件（mode "add"，没有 caseId），并关闭类型页。
 * 类型和编辑页的对应与 CaseItemClickListener 相同：1、3 民事页，2 刑事，4 仲裁，5 非诉公司，6 非诉项目。
 */
class CaseTypeItemClickListener implements AdapterView.OnItemClickListener {
	final CaseTypeActivity activity;

	CaseTypeItemClickListener(CaseTypeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		V3CaseType caseType = activity.caseTypes.get(position);
		Class<?> editor;
		// Ids without a case fall to the civil editor; e.g. 1, 3 or an unknown id such as 7 all
		// open V3CaseOfCivilActivity_.
		switch (caseType.getId()) {
		case 2:
			editor = V3CaseOfCriminalActivity_.class;
			break;
		case 4:
			editor = V3CaseOfArbitrationActivity_.class;
			break;
		case 5:
			editor = V3CaseOfNonLitigationCompanyActivity_.class;
			break;
		case 6:
			editor = V3CaseOfNonLitigationProjectActivity_.class;
			break;
		default:
			editor = V3CaseOfCivilActivity_.class;
			break;
		}
		Intent intent = new Intent(activity.context9, editor);
		intent.putExtra("type", caseType.getId());
		intent.putExtra("mode", "add");
		// The page title is built from the type name, e.g. a type named X gives 新建X案件.
		intent.putExtra("caseTitle", "新建" + caseType.getName() + "案件");
		activity.startActivity(intent);
		activity.finish();
	}
}
