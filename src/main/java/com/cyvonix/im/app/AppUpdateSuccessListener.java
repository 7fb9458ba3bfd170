/*
 * Handles the app update check response: reads the "app" object from the JSON text into an
 * AppDownload on the activity and, when that version ranks above the stored app version, flags a
 * new app in settings and shows the download dialog.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.cyvonix.im.app.base.SettingsPrefs;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.StringUtils;
import com.cyvonix.im.lkxle.bean.AppDownload;

/**
 * 
 *  应用更新监听器
 */
class AppUpdateSuccessListener implements Response.Listener {

	private final LoadingDialog dialog;
	final MainActivity activity;

	AppUpdateSuccessListener(final MainActivity activity, LoadingDialog loadingdialog) {
		this.activity = activity;
		dialog = loadingdialog;
	}

	public void handleAppInfo(String s) {
		dialog.dismiss();
		// The response is parsed twice: first to pull the "app" field as text, then to map that
		// text onto AppDownload.
		String appJson = JSONObject.parseObject(s).getString("app");
		activity.appDownload = com.alibaba.fastjson.JSON.parseObject(appJson, AppDownload.class);
		String version = activity.appDownload.getVersion();
		// Only a positive compareVersions result counts as newer; the stored version is then
		// replaced, so later checks compare against it.
		if (StringUtils.compareVersions(version, MainActivity.appVersion) > 0) {
			SettingsPrefs settingsprefs = SettingsPrefs.getInstance(activity);
			settingsprefs.putBoolean("new_app", true);
			MainActivity.appVersion = version;
			activity.showDownloadDialog();
		}
	}

	@Override
	public void onResponse(Object obj) {
		handleAppInfo((String) obj);
	}
}
