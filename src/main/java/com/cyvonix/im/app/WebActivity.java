/*
 * Full-screen page viewer that loads the URL from the "url" intent extra into a ProgressWebView,
 * with JavaScript turned on and UTF-8 as the default text encoding.
 */
package com.cyvonix.im.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;

import com.cyvonix.im.app.base.ProgressWebView;

/**
 * 显示html的界面
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebActivity extends Activity {
	private ProgressWebView web;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.web);
		web = (ProgressWebView)findViewById(R.id.web);
		WebSettings ws =   web.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setDefaultTextEncodingName("utf-8");
		web.loadUrl(getIntent().getStringExtra("url"));
	}
}
