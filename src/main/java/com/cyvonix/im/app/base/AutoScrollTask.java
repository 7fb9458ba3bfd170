/*
 * Scrolls the drag grid 20 px per tick while moveY is past downScrollBorder or upScrollBorder,
 * re-posting grid.scrollRunnable every 25 ms, and cancels it once moveY is back between the
 * borders.
 */
package com.cyvonix.im.app.base;

class AutoScrollTask implements Runnable {
	final DragGridView grid;

	AutoScrollTask(DragGridView dragones) {
		grid = dragones;
	}

	@Override
	public void run() {
		int i = 0;
		if ((grid.getFirstVisiblePosition() == 0)
				|| (grid.getLastVisiblePosition() == -1 + grid.getCount()))
			grid.handler.removeCallbacks(grid.scrollRunnable);
		// 拖动到上下边界时自动滚动
		if (grid.moveY > grid.downScrollBorder) {
			i = 20;
			grid.handler.postDelayed(grid.scrollRunnable, 25L);
		} else
			if (grid.moveY < grid.upScrollBorder) {
				i = -20;
				grid.handler.postDelayed(grid.scrollRunnable, 25L);
			} else {
				grid.handler.removeCallbacks(grid.scrollRunnable);
			}
		// Inside the borders i stays 0, so this call scrolls nothing.
		grid.smoothScrollBy(i, 10);
	}
}
