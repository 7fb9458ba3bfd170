/*
 * Expandable list adapter that shows each CaseFileVo as a group row and its FileTag list as child
 * rows. A group row shows the file's content, or its file type name when the content is empty,
 * followed by the image count. It also carries two buttons: one opens CaseFileUpdateActivity for
 * that file, the other opens CaseImageActivity for its images. A child row shows one tag's name
 * and value.
 */
package com.cyvonix.im.app.lecase;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.CaseFileVo;
import com.cyvonix.im.lkxle.bean.FileTag;

import java.util.List;

/**
 * 查看案卷标签的Adapter
 * 
 */
public class CaseFileAdapter extends BaseExpandableListAdapter {

	/**
	 * The click listeners also read this field to start activities.
	 */
	Context context;
	/**
	 * Group positions index this list directly, and CaseImageClickListener also reads it by
	 * position.
	 */
	List<CaseFileVo> caseFiles;

	public CaseFileAdapter(Context context, List<CaseFileVo> caseFiles) {
		this.context = context;
		this.caseFiles = caseFiles;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return caseFiles.get(groupPosition).getTags().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are simply positions, so they only identify a child within the current data.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		FileTag tag = (FileTag) getChild(groupPosition, childPosition);
		// A new row view is inflated on every call, and convertView is never reused.
		convertView = LinearLayout.inflate(context, R.layout.item_child_case,
				null);
		TextView name = (TextView) convertView.findViewById(R.id.tv_key);
		TextView value = (TextView) convertView.findViewById(R.id.tv_value);
		name.setText(tag.getName());
		value.setText(tag.getValue());
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		List<FileTag> tags = caseFiles.get(groupPosition).getTags();
		// A file with a null tag list shows as a group with no children, so getChild is never
		// asked for its tags.
		return tags == null ? 0 : tags.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return caseFiles.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return caseFiles.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		CaseFileVo caseFile = (CaseFileVo) getGroup(groupPosition);
		convertView = LinearLayout
				.inflate(context, R.layout.item_group_case, null);
		TextView step = (TextView) convertView.findViewById(R.id.tv_step_name);
		Button editor = (Button) convertView.findViewById(R.id.tv_editor);
		Button editorImg = (Button) convertView.findViewById(R.id.editor_img);// 图片按钮
		TextView img_size = (TextView) convertView.findViewById(R.id.img_size);// 图片数量
		if (StringUtils.isEmpty(caseFile.getContent())) {
			step.setText(caseFile.getFileTypeName());
		} else {
			step.setText(caseFile.getContent());
		}
		// Shows the image count in brackets, so three images display as "(3)". This requires
		// getImgs() to be non-null.
		img_size.setText("(" + caseFile.getImgs().size() + ")");
		// New listeners are made on every bind, each capturing this row's file or position.
		editor.setOnClickListener(new EditCaseFileClickListener(this, caseFile));
		editorImg.setOnClickListener(new CaseImageClickListener(this,
				groupPosition));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are positions, so they are not stable across data changes.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Tag rows are for display only and cannot be selected.
		return false;
	}

}
