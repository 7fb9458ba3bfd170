/*
 * Opens the images screen for the case a row was bound to, launched through the adapter's fragment
 * with id, type and title extras.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.V3CaseMain;

class CaseImagesClickListener implements View.OnClickListener {
    CaseImagesClickListener(CaseListAdapter adapters, V3CaseMain casemain) {
        this.adapter = adapters;
        this.caseMain = casemain;
    }

    final CaseListAdapter adapter;
    private final V3CaseMain caseMain;
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.context,V3CaseImagesActivity.class);
        // These keys are snake_case, unlike the camelCase keys sent when a row itself is tapped.
        intent.putExtra("case_id",caseMain.getCaseId());
        intent.putExtra("case_type",caseMain.getCaseType());
        intent.putExtra("case_title",caseMain.getCaseTitle());
        adapter.fragment.startActivity(intent);
    }


}
