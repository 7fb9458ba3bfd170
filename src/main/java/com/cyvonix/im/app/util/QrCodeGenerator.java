/*
 * Encodes a string as a QR code with ZXing at the current static width and height and paints it
 * into an opaque black-and-white ARGB_8888 bitmap; null or empty text returns null.
 */
package com.cyvonix.im.app.util;

import android.graphics.Bitmap;

import java.util.Hashtable;

public class QrCodeGenerator {
	/**
	 * Public and mutable, and read on each call, so changing them alters the size of every later
	 * code.
	 */
	public static int width = 200;
	public static int height = 200;

	public static Bitmap createQrBitmap(String text) {
		Bitmap bitmap = null;
		try {
			// 判断内容合法性
			if (text == null || "".equals(text) || text.length() < 1) {
				return null;
			}
			Hashtable<com.google.zxing.EncodeHintType, String> hst = new Hashtable<com.google.zxing.EncodeHintType, String>();
			hst.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
			// 生成二维矩阵,编码时指定大小,不要生成了图片以后再进行缩放,这样会模糊导致识别失败
			com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
					com.google.zxing.BarcodeFormat.QR_CODE, width, height, hst);
			// 二维矩阵转为一维像素数组,也就是一直横着排了
			int[] pixels = new int[width * height];

			for (int y = 0; y < height; y++) {
				for (int x = 0; x < width; x++) {
					if (matrix.get(x, y)) {
						// Pixels are row-major at index y * width + x, e.g. x 3, y 2 at width 200
						// is 403.
						pixels[y * width + x] = 0xff000000;
					} else {
						pixels[y * width + x] = 0xffffffff;
					}
				}
			}

			bitmap = Bitmap.createBitmap(width, height,
					Bitmap.Config.ARGB_8888);
			// 通过像素数组生成bitmap
			bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		} catch (com.google.zxing.WriterException e) {
			// A thrown WriterException leaves bitmap null, so callers get null.
			e.printStackTrace();
		}
		return bitmap;
	}

}
