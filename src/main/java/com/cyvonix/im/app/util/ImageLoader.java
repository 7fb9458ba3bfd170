/*
 * Holds one ImageLoader and one Volley RequestQueue for the process and queues image requests
 * whose listeners write straight into the target view.
 */
package com.cyvonix.im.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

public class ImageLoader {
	private static ImageLoader instance = null;
	private static RequestQueue requestQueue = null;
	public static List<String> imageUrls = new ArrayList<String>();

	public static ImageLoader getInstance() {
		if (instance == null) {
			synchronized (ImageLoader.class) {
				instance = new ImageLoader();
			}
		}
		return instance;
	}

	public RequestQueue getRequestQueue(Context context) {
		if (requestQueue == null) {
			// Created from the first context passed; later contexts are ignored.
			requestQueue = Volley.newRequestQueue(context);
		}
		return requestQueue;
	}

	public void loadImage(RequestQueue queue, final String url,
			final ImageView imageView) {
		// Max width and height of 0 make Volley decode at full size, and RGB_565 takes 2 bytes per
		// pixel.
		queue.add(new ImageRequest(url, new BitmapResponseListener(imageView),
				0, 0, Bitmap.Config.RGB_565, new ImageErrorListener(imageView)));
	}

}
