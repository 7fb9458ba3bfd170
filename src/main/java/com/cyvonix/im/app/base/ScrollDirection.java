package com.cyvonix.im.app.base;

/**
 * Text滚动的方向
 */
enum ScrollDirection {
	/**
	 * 向上滚动
	 */
	UP,
	/**
	 * 向下滚动
	 */
	DOWN,
	/**
	 * 不存在
	 */
	NORMAL

}
