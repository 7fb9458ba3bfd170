/*
 * Downloads an APK on a background thread, reports percent progress to the settings activity's
 * progressDialog, and then asks the system to install the saved file. The AsyncTask callbacks only
 * delegate: doInBackground goes to downloadFile, onProgressUpdate to updateProgress, and
 * onPostExecute to installApk. A null result from downloadFile means the download failed and skips
 * installation. onPreExecute shows the dialog and installApk dismisses it.
 */
package com.cyvonix.im.app;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * APK下载任务
 *
 */
class ApkDownloadTask2 extends AsyncTask<String, String, String> {
  final SystemSetInfoActivity activity;
  
  /** 下载url */
  private String downloadUrl;
  
  ApkDownloadTask2(SystemSetInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * 下载Apk文件，返回保存路径
   */
  protected String downloadFile(String... params) {
    File apkFile = null;
    try {
      String url = params[0];
      this.downloadUrl = url;
      // The activity derives the save path from the URL, and the FileOutputStream below overwrites
      // any file already there.
      String savePath = this.activity.buildDownloadPath(this.downloadUrl);
      apkFile = new File(savePath);
      URL downloadURL = new URL(this.downloadUrl);
      HttpURLConnection connection = (HttpURLConnection)downloadURL.openConnection();
      // A connect timeout of 10 seconds or a read timeout of 15 seconds raises an IOException,
      // which makes the method return null.
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(15000);
      connection.setUseCaches(false);
      connection.connect();
      BufferedInputStream inputStream = new BufferedInputStream(connection.getInputStream());
      FileOutputStream fileOutputStream = new FileOutputStream(apkFile);
      BufferedOutputStream outputStream = new BufferedOutputStream(fileOutputStream);
      try {
      int bytesRead = -1;
      int bufferSize = 1024;
      byte[] buffer = new byte[bufferSize];
      // This is -1 when the server sends no length, so the percent stays 0 for the whole download.
      int contentLength = connection.getContentLength();
      long downloaded = 0L;
      while (true) {
        bytesRead = inputStream.read(buffer);
        if (bytesRead == -1) {
          outputStream.flush();
          break;
        }
        downloaded += bytesRead;
        // The multiplication is done in long before dividing, so large files cannot overflow int.
        // For example, 3072 of 4096 bytes gives 75.
        int percent = contentLength > 0 ? (int)(100L * downloaded / contentLength) : 0;
        String[] progress = new String[1];
        progress[0] = "" + percent;
        // Progress is published once per chunk, before that chunk is written, and reaches the main
        // thread through onProgressUpdate.
        publishProgress(progress);
        outputStream.write(buffer, 0, bytesRead);
      }
      } finally {
        // The nested finally closes the input stream even if closing the output stream throws.
        try {
          outputStream.close();
        } finally {
          inputStream.close();
        }
      }
    } catch (MalformedURLException e) {
      e.printStackTrace();
      return null;
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
    // installApk turns this absolute path back into a File.
    return apkFile.getAbsolutePath();
  }
  
  protected void installApk(String param) {
    super.onPostExecute(param);
    // 关闭下载对话框
    this.activity.progressDialog.dismiss();
    // Null means the download failed; the dialog is already closed, so nothing is installed.
    if (param == null) {
      return;
    }
    // 安装apk
    File apkFile = new File(param);
    Intent intent = new Intent("android.intent.action.VIEW");
    // Wrapping the path in a file URI with the APK MIME type routes the VIEW intent to the system
    // package installer.
    intent.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
    this.activity.startActivity(intent);
  }
  
  protected void updateProgress(String[] params) {
    super.onProgressUpdate(params);
    // 更新下载百分比
    int progress = Integer.parseInt(params[0]);
    this.activity.progressDialog.setProgress(progress);
  }

  @Override
  protected String doInBackground(String[] params) {
    return downloadFile(params);
  }

  @Override
  protected void onPostExecute(String param) {
    installApk(param);
  }

  protected void onPreExecute() {
    super.onPreExecute();
    // 显示正在下载对话框
    this.activity.progressDialog.show();
  }

  @Override
  protected void onProgressUpdate(String[] values) {
    updateProgress(values);
  }
}
