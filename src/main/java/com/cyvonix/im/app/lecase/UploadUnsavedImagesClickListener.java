/*
 * Closes its dialog and saves each image with no server id (null or 0) as a local CaseOutLineImg
 * row for the current folder, case, user and type. It then empties uploadFiles.
 */
package com.cyvonix.im.app.lecase;

import android.app.AlertDialog;
import android.view.View;

import com.cyvonix.im.lkxle.bean.V3CaseImg;
import com.cyvonix.im.lkxle.db.CaseOutLineImg;

import java.sql.SQLException;

class UploadUnsavedImagesClickListener implements View.OnClickListener {
	final V3CaseImagesActivity activity;
	private final AlertDialog dialog;

	UploadUnsavedImagesClickListener(V3CaseImagesActivity activity,
			AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		for (V3CaseImg item : activity.images) {
			try {
				if (item.getId() != null && item.getId() != 0) {
					continue;
				}
				activity.imageDao
						.createOrUpdate(new CaseOutLineImg(activity.folderId,
								activity.caseId, item.getImgUrl(), false,
								activity.imHelper.userId().get(),
								activity.caseType));
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// 已交给后台服务在 Wi-Fi 下上传
		activity.uploadFiles.clear();
	}
}
