/*
 * Web view client that shows the owning ProgressWebView's progress bar when a page starts loading
 * and hides it when the page finishes. It works alongside the chrome client, which updates the
 * bar's value.
 */
package com.cyvonix.im.app.base;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ProgressWebViewClient extends WebViewClient {
	
	final ProgressWebView owner;
	
	public ProgressWebViewClient(ProgressWebView owner) {
		this.owner = owner;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		if(owner.progressBar != null) {
			owner.progressBar.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// This path has no null check, unlike onPageFinished, so progressBar must exist before any
		// page loads.
		owner.progressBar.setVisibility(View.VISIBLE);
	}
}
