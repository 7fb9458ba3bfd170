/*
 * Handles the version-check response. It parses the "app" object into the activity's appDownload
 * and compares its version with the installed versionName. UpdateConfirmClickListener reads the
 * stored appDownload later to get the download path.
 */
package com.cyvonix.im.app;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.Response;
import com.cyvonix.im.lkxle.bean.AppDownload;
import com.cyvonix.im.app.dialog.LoadingDialog;
import com.cyvonix.im.app.util.StringUtils;

/** 应用版本响应监听器 */
 class AppVersionResponseListener implements Response.Listener {
  final SystemSetInfoActivity activity;
  
  /** 加载对话框 */
  private final LoadingDialog dialog;
  
  AppVersionResponseListener(SystemSetInfoActivity activity, LoadingDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void handleVersionInfo(String response) {
    // 关闭等待对话框
    this.dialog.dismiss();
    // 获取apk信息
    String appJson = JSONObject.parseObject(response).getString("app");
    // The result is kept on the activity because the update dialog's confirm button reads its path
    // later.
    this.activity.appDownload = JSON.parseObject(appJson, AppDownload.class);
    // 比较应用的版本信息
    String latestVersion = this.activity.appDownload.getVersion();
    String currentVersion = this.activity.versionName;
    int result = StringUtils.compareVersions(latestVersion, currentVersion);
    // A result of zero or below means the server version is not newer, so only a toast is shown.
    if(result <= 0) {
      this.activity.showToast("已经是最新的版本！");
    } else {
      // 显示下载对话框
      this.activity.showDownloadDialog();
    }
  }
  
  public void onResponse(Object response) {
    handleVersionInfo((String)response);
  }
}
