/*
 * Receives cumulative bytes written and their integer percentage from ProgressOutputStream.
 */
package com.cyvonix.im.app.util;

public interface UploadProgressListener {

	public abstract void onProgress(long written, int percentage);
}
