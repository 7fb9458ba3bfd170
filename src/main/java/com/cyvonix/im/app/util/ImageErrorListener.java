/*
 * Volley error listener that hides its ImageView and sets the launcher icon on it, so a failed
 * load leaves the view gone.
 */
package com.cyvonix.im.app.util;

import android.view.View;
import android.widget.ImageView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvonix.im.app.R;

class ImageErrorListener implements Response.ErrorListener {
	private final ImageView imageView;

	ImageErrorListener(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		imageView.setVisibility(View.GONE);
		imageView.setImageResource(R.drawable.ic_launcher);
	}

}
