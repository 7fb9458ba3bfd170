/*
 * Callback interface with one method, onComplete, for telling a listener that a pull has
 * completed.
 */
package com.cyvonix.im.app.base;

public interface PullCompleteCallback {

	void onComplete();
}
