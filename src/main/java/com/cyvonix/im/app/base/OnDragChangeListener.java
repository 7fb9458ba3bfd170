package com.cyvonix.im.app.base;

public interface OnDragChangeListener {

	/**
	 * Called when a drag begins at the given adapter position.
	 */
	void onDragStart(int startPosition);

	/**
	 * 拖动并改变布局
	 * 
	 * @param fromPosition
	 * @param newPosition
	 */
	void onDragSwap(int fromPosition, int newPosition);
}
