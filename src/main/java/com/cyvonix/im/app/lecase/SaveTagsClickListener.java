/*
 * Collects the tags in the activity's list that have no id and turns each into a Tag of name and
 * value. It hands them to saveTags as one batch, and sends nothing when there are no new tags.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;

import com.cyvonix.im.lkxle.bean.FileTag;
import com.cyvonix.im.lkxle.bean.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加标签后批量保存的监听
 *
 */
class SaveTagsClickListener implements View.OnClickListener {
    final CaseFileUpdateActivity activity;

    SaveTagsClickListener(CaseFileUpdateActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        List<Tag> mList = new ArrayList<Tag>();
        for (FileTag fileTag : activity.tags) {
            // Tags that already have an id are skipped, because their edits go through updateTag
            // instead.
            if (fileTag.getId() == null) {// 添加项
                Tag tag = new Tag(fileTag.getName(), fileTag.getValue());
                mList.add(tag);
            }
        }
        if (mList != null && mList.size() > 0) {
            activity.saveTags(mList);
        }
    }
}
