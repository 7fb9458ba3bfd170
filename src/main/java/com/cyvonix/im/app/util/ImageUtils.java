/*
 * Decodes images at reduced size, writes or encodes bitmaps as JPEG, and gives the shared image
 * folder under StringUtils' cache directory. Both decode paths read only the bounds first, pick a
 * power-of-two sample size from them, then decode the pixels. Saved files are named by the current
 * time in milliseconds.
 */
package com.cyvonix.im.app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具
 */
public class ImageUtils {

	/** 按目标尺寸采样解码资源图片 */
	public static Bitmap decodeSampledBitmap(Resources res, int resId, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// First pass fills only outWidth and outHeight; no pixels are allocated.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	/**
	 * Returns the largest power of two that keeps both sides at or above the request. Example:
	 * 4000x3000 asked for 800x600: 2 gives 2000x1500, 4 gives 1000x750, 8 would give 500x375,
	 * which is too small, so 4.
	 */
	static int sampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int size = 1;
		while (options.outWidth / (size * 2) >= reqWidth && options.outHeight / (size * 2) >= reqHeight) {
			size *= 2;
		}
		return size;
	}

	/** 按目标尺寸采样解码图片文件 */
	public static Bitmap decodeThumbnail(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		// Same two-pass decode as decodeSampledBitmap, reading from a file path instead of a
		// resource.
		options.inSampleSize = sampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	/** 压缩图片：按不超过 width x height 的尺寸解码 */
	public static Bitmap compressImage(String path, int width, int height) {
		return decodeThumbnail(path, width, height);
	}

	/** 把图片存成 JPEG 文件（图片目录下），返回文件路径 */
	public static String getImageUrl(Bitmap bitmap) {
		// On compress failure or a write error the partial file is deleted and null is returned.
		File file = new File(getImageDir(), System.currentTimeMillis() + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			out.close();
			if (!ok) {
				file.delete();
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			file.delete();
			return null;
		}
		return file.getPath();
	}

	/** JPEG 编码后的 Base64 文本 */
	public static String encodeToBase64(Bitmap bitmap) {
		// Quality 80 JPEG, then Base64 without line breaks.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return Base64.encodeBase64String(out.toByteArray());
	}

	public static Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Drawables without an intrinsic size report -1, so max with 1 keeps the bitmap at least
		// 1x1.
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
				Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/** 存放拍照、压缩图片的目录 */
	public static File getImageDir() {
		return new File(getImageDirPath());
	}

	public static String getImageDirPath() {
		String path = StringUtils.getCacheDirectory() + "images/";
		// Creates the folder on every call so callers can write into it at once.
		new File(path).mkdirs();
		return path;
	}

	/** 把网络图片显示到 ImageView，地址为空时不加载 */
	public static void displayImage(Context context, String url, ImageView view) {
		// An empty url is turned into null so Picasso loads nothing into the view.
		Picasso.with(context).load(StringUtils.isEmpty(url) ? null : url).into(view);
	}

	/**
	 * Same as displayImage.
	 */
	public static void loadImage(Context context, String url, ImageView view) {
		displayImage(context, url, view);
	}
}
