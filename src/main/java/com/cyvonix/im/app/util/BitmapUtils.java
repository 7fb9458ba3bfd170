/*
 * Encodes a Bitmap as PNG bytes in memory; PNG is lossless, so the quality value 100 does not
 * change the output.
 */
package com.cyvonix.im.app.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap 转字节
 */
public class BitmapUtils {

	/** PNG 编码后的字节，recycle 为 true 时随后回收 bitmap */
	public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		// Recycling comes after compress has finished; with recycle true the caller must not touch
		// the bitmap again.
		if (recycle) {
			bitmap.recycle();
		}
		return out.toByteArray();
	}
}
