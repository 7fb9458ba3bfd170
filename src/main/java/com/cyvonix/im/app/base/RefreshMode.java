package com.cyvonix.im.app.base;

/**
 * 刷新的方向
 */
public enum RefreshMode {
	//禁用
	DISABLED(0x0),
	//从开始拉动刷新
	PULL_FROM_START(0x1),
	//从结束拉动刷新
	PULL_FROM_END(0x2),
	//两个方向
	BOTH(0x3);
	
	/**
	 * Bit values: BOTH is PULL_FROM_START | PULL_FROM_END, so 1 | 2 = 3.
	 */
	private int value;
	
	/**
	 * 刷新的方向
	 */
	private RefreshMode(int value) {
		this.value = value;
	}
	
	/**
	 * 获得刷新的默认Mode
	 * @return 默认Mode
	 */
	static RefreshMode getDefault() {
		return BOTH;
	}
}
