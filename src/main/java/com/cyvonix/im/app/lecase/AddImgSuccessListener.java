/*
 * On success, deletes the local record that has the image's id, then runs the service's pollTask
 * again after 30 seconds.
 */
package com.cyvonix.im.app.lecase;

import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.V3CaseImg;

import java.sql.SQLException;

/**
 * 离线图片登记成功：删除本地的 outline_img 记录（id 与本地记录相同），30 秒后再查一次。
 */
class AddImgSuccessListener implements Response.Listener {
	final V3CaseImgUploadService service;
	private final V3CaseImg img;

	AddImgSuccessListener(V3CaseImgUploadService service, V3CaseImg img) {
		this.service = service;
		this.img = img;
	}

	@Override
	public void onResponse(Object response) {
		try {
			service.caseImgDao.deleteById(img.getId());
		} catch (SQLException e) {
			// A failed delete is only logged; the reschedule still happens.
			e.printStackTrace();
		}
		// Removing first keeps a single run pending.
		service.handler.removeCallbacks(service.pollTask);
		service.handler.postDelayed(service.pollTask, 30 * 1000);
	}
}
