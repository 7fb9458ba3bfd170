/*
 * Starts from the tags handed in, or an empty list, and shows them in the TagGroup; the add,
 * delete and save buttons each get their own TagsEditClickListener, all working on this same tags
 * list.
 */
package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.EditText;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.base.TitleActivity;
import com.cyvonix.im.app.third.TagGroup;

import java.util.ArrayList;

/**
 * 编辑案件标签：输入后“添加”，“删除”去掉输入的标签（输入为空时去掉最后一个），
 * “完成”把标签以 "tags" 返回给编辑页。
 */
public class V3CaseTagsActivity extends TitleActivity {
	ArrayList<String> tags;
	TagGroup tagGroup;
	EditText tagInput;

	void afterViews() {
		// With no list supplied, an empty one is made before the TagGroup and the listeners read
		// it.
		if (tags == null) {
			tags = new ArrayList<String>();
		}
		setTitleText("编辑标签");
		tagGroup.setTags(tags);
		// tagInput is looked up here, unlike the other views, and must be set before any button
		// click reads its text.
		tagInput = (EditText) findViewById(R.id.et_tag);
		findViewById(R.id.btn_add_tag).setOnClickListener(new TagsEditClickListener(this));
		findViewById(R.id.btn_del_tag).setOnClickListener(new TagsEditClickListener(this));
		saveButton.setVisibility(View.VISIBLE);
		saveButton.setText("完成");
		saveButton.setOnClickListener(new TagsEditClickListener(this));
	}
}
