/*
 * Downloads an APK on a background thread, shows progress in the activity's progress dialog, then
 * asks the system to open the saved file with the package installer. AsyncTask drives the flow:
 * onPreExecute shows the dialog, doInBackground calls downloadFile, each chunk publishes a percent
 * that updateProgress applies, and onPostExecute passes the saved path, or null after a failure,
 * to onDownloadFinished. The task is raw-typed, so each callback casts its argument back to String
 * or String[].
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
 * 
 *  APK版本下载异步任务
 */
class ApkDownloadTask extends AsyncTask {


	/**
	 * Set from the first argument each time a download starts.
	 */
	private String downloadUrl;
	final MainActivity activity;

	ApkDownloadTask(MainActivity activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Returns the absolute path of the written file, or null when the URL is malformed or any
	 * connect, read or write step throws; the target path comes from the activity for this URL.
	 */
	protected String downloadFile(String... args) {
		downloadUrl = args[0];
		File file = null;
		try {
			file = new File(activity.getDownloadPath(downloadUrl));
			HttpURLConnection connection = (HttpURLConnection) (new URL(
					downloadUrl)).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(15000);
			connection.setUseCaches(false);
			connection.connect();
			BufferedInputStream bufferedinputstream = new BufferedInputStream(
					connection.getInputStream());
			FileOutputStream fileoutputstream = new FileOutputStream(file);
			BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(
					fileoutputstream);
			try {
			byte buffer[];
			int contentLength;
			long total;
			buffer = new byte[1024];
			// getContentLength gives -1 when the server sends no length, and then every published
			// percent is 0.
			contentLength = connection.getContentLength();
			total = 0L;
			do {
				int read = bufferedinputstream.read(buffer);
				if (read == -1) {
					break;
				}
				total += read;
				String progress[] = new String[1];
				// Multiplying by 100L keeps the math in long; with 2,048,000 bytes expected and
				// 512,000 read, 100 * 512000 / 2048000 gives 25.
				int percent = contentLength > 0 ? (int) (100L * total / contentLength) : 0;
				progress[0] = String.valueOf(percent);
				// Progress is published before the chunk is written, so the dialog can run one
				// chunk ahead of the file.
				publishProgress(progress);
				bufferedoutputstream.write(buffer, 0, read);
			} while (true);
			bufferedoutputstream.flush();
			} finally {
				// The nested finally still closes the input stream if closing the output stream
				// throws.
				try {
					bufferedoutputstream.close();
				} finally {
					bufferedinputstream.close();
				}
			}
		} catch (MalformedURLException malformedurlexception) {
			malformedurlexception.printStackTrace();
			return null;
		} catch (IOException ioexception) {
			ioexception.printStackTrace();
			return null;
		}
		return file.getAbsolutePath();
	}

	protected void onDownloadFinished(String result) {
		super.onPostExecute(result);
		activity.progressDialog.dismiss();
		// A null result means downloadFile failed, so only the dialog is dismissed and nothing is
		// opened.
		if (result == null) {
			return;
		}
		File file = new File(result);
		Intent intent = new Intent(
				"android.intent.action.VIEW");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Builds a file scheme URI from the plain path so it can be paired with the APK MIME type
		// below.
		Uri uri = Uri.parse("file://" + file.toString());
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		activity.startActivity(intent);
	}

	protected void updateProgress(String progress[]) {
		super.onProgressUpdate(progress);
		int percent = Integer.parseInt(progress[0]);
		activity.progressDialog.setProgress(percent);
	}

	@Override
	protected Object doInBackground(Object... obj) {
		return downloadFile((String) obj[0]);
	}
	

	@Override
	protected void onPostExecute(Object result) {
		onDownloadFinished((String) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		activity.progressDialog.show();
	}
	

	@Override
	protected void onProgressUpdate(Object... process) {
		updateProgress((String[]) process);
	}

}
