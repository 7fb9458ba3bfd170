/*
 * Launches the camera, gallery and crop screens for one Activity and keeps what their results need
 * between launches: the camera output Uri and the crop settings. A typical path is takePhoto or
 * pickImage, then cropImage with the resulting Uri, then reading the Bitmap from the crop result.
 * getFileFromUri turns a result Uri into a File. The static instance is replaced whenever a
 * different Activity asks, so state survives only while the same Activity object keeps asking.
 */
package com.cyvonix.im.app.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 拍照（1001）、从图库选图（1002）、裁剪（1003，结果 Bitmap 在 extra "data"）。
 * 结果回到所属 Activity 的 onActivityResult。
 */
public class PhotoHelper {

	public static final int REQUEST_CAMERA = 1001;
	public static final int REQUEST_GALLERY = 1002;
	public static final int REQUEST_CROP = 1003;

	/**
	 * Single shared instance; it holds a reference to the Activity it was made for.
	 */
	private static PhotoHelper instance;

	private final Activity activity;
	private Uri photoUri;
	/**
	 * Crop defaults: 1:1 ratio, 160x160 output, until setCropParams changes them.
	 */
	private int aspectX = 1;
	private int aspectY = 1;
	private int outputX = 160;
	private int outputY = 160;

	private PhotoHelper(Activity activity) {
		this.activity = activity;
	}

	/** 同一个 Activity 得到同一个实例（拍照的 Uri、裁剪参数保留） */
	public static PhotoHelper getInstance(Activity activity) {
		// Compared by identity, so a recreated Activity, e.g. after rotation, gets a new instance
		// with photoUri null and the default 1:1, 160x160 crop.
		if (instance == null || instance.activity != activity) {
			instance = new PhotoHelper(activity);
		}
		return instance;
	}

	public void setCropParams(int aspectX, int aspectY, int outputX, int outputY) {
		this.aspectX = aspectX;
		this.aspectY = aspectY;
		this.outputX = outputX;
		this.outputY = outputY;
	}

	/** 相机拍照，照片写到 getPhotoUri() */
	public void takePhoto() {
		// The camera writes to this file, so the result is read through getPhotoUri rather than
		// from the returned Intent.
		photoUri = Uri.fromFile(new File(ImageUtils.getImageDir(), System.currentTimeMillis() + ".jpg"));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		activity.startActivityForResult(intent, REQUEST_CAMERA);
	}

	/** 从图库选择图片 */
	public void pickImage() {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, REQUEST_GALLERY);
	}

	public void pick() {
		pickImage();
	}

	/** 系统裁剪，按 setCropParams 的比例和尺寸返回 Bitmap */
	public void cropImage(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", aspectX);
		intent.putExtra("aspectY", aspectY);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		// Asks the crop screen to return the Bitmap inside the result Intent under data.
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, REQUEST_CROP);
	}

	public Uri getPhotoUri() {
		return photoUri;
	}

	/** 把图片存成 JPEG 文件，返回它的 Uri */
	public Uri saveBitmap(Bitmap bitmap) {
		File file = new File(ImageUtils.getImageDir(), System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return Uri.fromFile(file);
	}

	/** file:// 直接取路径，content:// 查媒体库的文件路径 */
	public File getFileFromUri(Uri uri) {
		// Only content Uris are queried; the DATA column gives the file path when the provider
		// fills it.
		if ("content".equals(uri.getScheme())) {
			Cursor cursor = activity.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA },
					null, null, null);
			if (cursor != null) {
				try {
					if (cursor.moveToFirst()) {
						return new File(cursor.getString(0));
					}
				} finally {
					cursor.close();
				}
			}
		}
		// file Uris, failed queries and empty cursors all fall back to the Uri's own path.
		return new File(uri.getPath());
	}
}
