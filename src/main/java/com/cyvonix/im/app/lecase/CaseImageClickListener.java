/*
 * Opens CaseImageActivity for one case file, passing the file as the "case_file" extra.
 */
package com.cyvonix.im.app.lecase;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

/**
 * 点击查看案卷图片
 *
 */
class CaseImageClickListener implements View.OnClickListener {

    final CaseFileAdapter adapter;
    private final int groupPosition;

    CaseImageClickListener(CaseFileAdapter adapter, int groupPosition) {
        this.adapter = adapter;
        this.groupPosition = groupPosition;
    }

    public void onClick(View v) {
        Intent intent = new Intent(adapter.context,
                CaseImageActivity.class);
        // The file is looked up by group position at click time, so the listener sends whatever
        // sits at that index then. The cast requires CaseFileVo to be Serializable.
        intent.putExtra("case_file", (Serializable) adapter.caseFiles
                .get(groupPosition));
        adapter.context.startActivity(intent);
    }
}
