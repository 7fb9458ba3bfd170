/*
 * Chrome client that copies page-load progress onto the owning ProgressWebView's progress bar.
 */
package com.cyvonix.im.app.base;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ProgressChromeClient extends WebChromeClient {
	
	final ProgressWebView owner;
	
	public ProgressChromeClient(ProgressWebView owner) {
		this.owner = owner;
	}
	
	@Override  
	public void onProgressChanged(WebView view, int newProgress) {  
		// At 100 the bar is hidden. Any lower value shows the bar again if it was gone and sets it
		// to that value, so 40 after a finished load shows it again at 40.
		if (newProgress == 100) {
			owner.progressBar.setVisibility(View.GONE);
		} else {
			if (owner.progressBar.getVisibility() == View.GONE) {
				owner.progressBar.setVisibility(View.VISIBLE);
			}
			owner.progressBar.setProgress(newProgress);
		}
		super.onProgressChanged(view, newProgress);
	}
}
