package com.cyvonix.im.app;

/**
 * 自定义控件的属性数组（来自 res/values/base_attrs.xml）
 */
public final class Styleable {

	/** 下标 0 pullHeader，1 maxPull，2 bottomLimit */
	public static final int[] PullScrollView = R.styleable.PullScrollView;
}
