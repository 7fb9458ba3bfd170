/*
 * Drives the upload notification from messages. what 0 starts it at zero, 1 sets the progress from
 * arg1, and 2 marks it complete and reloads the images. Totals are read from uploadFiles.size() on
 * every message, so changing that list mid-upload changes the total shown.
 */
package com.cyvonix.im.app.lecase;

import android.os.Handler;
import android.os.Message;

import com.cyvonix.im.app.R;

class UploadProgressHandler extends Handler {
	final V3CaseImagesActivity activity;

	UploadProgressHandler(V3CaseImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showToast("开始上传");
			// Example: with 8 pending files the text reads 0/8 and the bar has max 8, progress 0.
			activity.notification.contentView.setTextViewText(R.id.progress_text,
					"0/" + activity.uploadFiles.size());
			activity.notification.contentView.setProgressBar(R.id.progress_bar,
					activity.uploadFiles.size(), 0, false);
			// All three cases use notification id 0, so each notify replaces the same entry.
			activity.notificationManager.notify(0, activity.notification);
			break;
		case 1:
			int progress = msg.arg1;
			activity.notification.contentView.setTextViewText(R.id.progress_text,
					progress + "/" + activity.uploadFiles.size());
			activity.notification.contentView.setProgressBar(R.id.progress_bar,
					activity.uploadFiles.size(), progress, false);
			activity.notificationManager.notify(0, activity.notification);
			break;

		case 2:
			// The title reports activity.loadedCount as the number of failed images.
			activity.notification.contentView.setTextViewText(R.id.title, "上传完成，"
					+ activity.loadedCount + "张图片上传失败！");
			activity.notification.contentView.setTextViewText(R.id.progress_text,
					activity.uploadFiles.size() + "/" + activity.uploadFiles.size());
			activity.notification.contentView.setProgressBar(R.id.progress_bar,
					activity.uploadFiles.size(), activity.uploadFiles.size(), false);
			activity.notificationManager.notify(0, activity.notification);
			activity.reloadImages();
			break;
		}
	}
}
