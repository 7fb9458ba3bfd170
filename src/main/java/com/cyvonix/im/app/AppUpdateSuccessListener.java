package com.cyvonix.im.app;

import com.a.a.e_2;
import com.android.volley.Response;
import com.cyvonix.im.app.base.SettingsPrefs;
import com.cyvonix.im.app.dialog.LoadingDialog;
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
		String appJson = e_2.parseObject(s).getString("app");
		activity.appDownload = com.a.a.a_2.parseObject(appJson, AppDownload.class);
		String version = activity.appDownload.getVersion();
		if (version.compareTo(MainActivity.appVersion) > 0) {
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
