/*
 * Waits the given delay on its own thread, then passes page to markAsRead as the chat row id. An
 * interrupted sleep still marks the row.
 */
package com.cyvonix.im.roster.im;

class MarkReadThread extends Thread {
	
	final IMChatActivity activity;
	private final int delay;
	private final int page;

	MarkReadThread(IMChatActivity activity, int delay, int page) {
		this.activity = activity;
		this.delay = delay;
		this.page = page;
	}

	@Override
	public void run() {
		try {
			sleep(delay);
		} catch (Exception e) {
		}
		activity.markAsRead(page);
	}
}
