/*
 * Volley success listener that puts the decoded bitmap into the ImageView it was built with;
 * ImageLoader pairs it with ImageErrorListener for the same view.
 */
package com.cyvonix.im.app.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.android.volley.Response;

class BitmapResponseListener implements Response.Listener<Bitmap> {
	private final ImageView imageView;

	BitmapResponseListener(ImageView imageView) {
		this.imageView = imageView;
	}

	public void showBitmap(Bitmap response) {
		imageView.setImageBitmap(response);
	}

	@Override
	public void onResponse(Bitmap arg0) {
		showBitmap(arg0);
	}
}
