/*
 * Fills AllImagesActivity.images with the file path of every image in the external media store,
 * most recently modified first. It then posts message 0 to the activity's handler so the list can
 * be bound.
 */
package com.cyvonix.im.app;

import android.database.Cursor;
import android.provider.MediaStore;

/**
 * 在后台读取媒体库中的全部图片路径（新的在前），放入 images 后通知 handler 绑定列表。
 */
class ImageScanner implements Runnable {
	final AllImagesActivity activity;

	ImageScanner(AllImagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Cursor cursor = activity.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		// A null cursor adds nothing, but the handler is still notified, so the screen binds an
		// empty list rather than waiting forever.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// Column 0 is DATA, the only column requested.
				activity.images.add(cursor.getString(0));
			}
			cursor.close();
		}
		activity.handler.sendEmptyMessage(0);
	}
}
