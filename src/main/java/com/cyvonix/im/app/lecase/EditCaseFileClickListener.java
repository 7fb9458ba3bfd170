/*
 * Opens CaseFileUpdateActivity for the case file captured when the group row was bound, passing it
 * as the "case_file" extra.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

import com.cyvonix.im.lkxle.bean.CaseFileVo;

class EditCaseFileClickListener implements View.OnClickListener {
    final CaseFileAdapter adapter;
    private final CaseFileVo caseFile;

    EditCaseFileClickListener(CaseFileAdapter adapter, CaseFileVo caseFile) {
        this.adapter = adapter;
        this.caseFile = caseFile;
    }

    public void onClick(View v)
    {
        Intent intent = new Intent(adapter.context, CaseFileUpdateActivity.class);
        // This passes the captured object itself rather than looking it up by position at click
        // time.
        intent.putExtra("case_file", caseFile);
        adapter.context.startActivity(intent);
    }
}
