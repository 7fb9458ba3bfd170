package com.cyvonix.im.app.base;

/**
 * PullLayout的状态
 */
public enum PullLayoutState {
	/**
	 * 打开状态
	 */
	Open,
	/**
	 * 关闭状态
	 */
	Close;
}
