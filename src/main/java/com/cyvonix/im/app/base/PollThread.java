/*
 * Thread that gives ImageLoader its uiHandler. It prepares a Looper, installs a Handler on it,
 * releases taskSemaphore and then loops. Each 0x110 message sends loader.getTask() to threadPool
 * and then blocks on threadSemaphore, so no further message is handled until a permit is free.
 */
package com.cyvonix.im.app.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * ImageLoader 的轮询线程：建好 uiHandler 后放行 addTask；每收到 0x110 取一个任务交给线程池，
 * 再等线程池空出一个名额。
 */
class PollThread extends Thread {

	final ImageLoader loader;

	PollThread(ImageLoader loader) {
		this.loader = loader;
	}

	@Override
	public void run() {
		Looper.prepare();
		loader.uiHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == 0x110) {
					loader.threadPool.execute(loader.getTask());
					try {
						loader.threadSemaphore.acquire();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		// Released only after uiHandler is assigned, so code waiting on this permit finds the
		// handler set.
		loader.taskSemaphore.release();
		Looper.loop();
	}
}
