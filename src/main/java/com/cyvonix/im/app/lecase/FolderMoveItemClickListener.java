package com.cyvonix.im.app.lecase;

import android.view.View;
import android.widget.AdapterView;

import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.lkxle.bean.V3CaseImgFolderVO;

import java.util.ArrayList;
import java.util.List;

class FolderMoveItemClickListener implements AdapterView.OnItemClickListener {
	final FolderPopupClickListener parent;

	FolderMoveItemClickListener(FolderPopupClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The popup lists only the named folders, so the position is looked up in its own list.
		V3CaseImgFolderVO folder = (V3CaseImgFolderVO) adapterView
				.getItemAtPosition(position);
		List<V3CaseImg> toAddImages = new ArrayList<V3CaseImg>();
		for (V3CaseImg item : parent.activity.selectedImages) {
			// Id 0 marks an image that has not been uploaded; then nothing is changed or sent.
			if (item.getId() == null || item.getId() == 0) {
				parent.activity.showToast("包含未上传的图片，不能移动");
				return;
			}
		}
		for (V3CaseImg item : parent.activity.selectedImages) {
			item.setFolderId(folder.getId());
			toAddImages.add(item);
		}
		parent.activity.updateImages(folder.getId(), toAddImages);
	}
}
