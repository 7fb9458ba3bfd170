/*
 * Upload progress callback given to the multipart avatar upload request that PersonalInfoBase
 * builds.
 */
package com.cyvonix.im.app;

import com.cyvonix.im.app.util.UploadProgressListener;

class ProgressListener implements UploadProgressListener {
	final PersonalInfoBase activity;

	ProgressListener(PersonalInfoBase personalInfoBase) {
		activity = personalInfoBase;
	}

	@Override
	public void onProgress(long transferedBytes, int totalSize) {
	}
}
