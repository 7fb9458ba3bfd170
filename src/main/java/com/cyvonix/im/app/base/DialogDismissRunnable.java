/*
 * Runnable that dismisses the BladeView's popup if one is set and does nothing when it is null.
 */
package com.cyvonix.im.app.base;

/**
 * dialog关闭的Runnable
 */
class DialogDismissRunnable implements Runnable {
	
	final BladeView view;
	
	DialogDismissRunnable(BladeView view) {
		this.view = view;
	}
	
	@Override
	public void run() {
		if (view.popup != null) {
			view.popup.dismiss();
		}
	}
}
