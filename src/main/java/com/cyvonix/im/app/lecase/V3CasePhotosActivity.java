/*
 * Sets the page title to 案件图片; no other behaviour is shown.
 */
package com.cyvonix.im.app.lecase;

import com.cyvonix.im.app.base.TitleActivity;

/**
 * 案件图片页（没有注入的控件和参数）
 */
public class V3CasePhotosActivity extends TitleActivity {

	void afterViews() {
		setTitleText("案件图片");
	}
}
