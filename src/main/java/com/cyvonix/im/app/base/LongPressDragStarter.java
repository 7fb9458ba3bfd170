/*
 * Runs after a long press to start dragging: it sets isDrag, vibrates 50 ms, hides the pressed
 * cell and creates the floating image at the touch-down point.
 */
package com.cyvonix.im.app.base;

import android.view.View;

class LongPressDragStarter implements Runnable {
	final DragGridView grid;

	LongPressDragStarter(DragGridView dragones) {
		grid = dragones;
	}

	@Override
	public void run() {
		grid.isDrag = true;
		grid.vibrator.vibrate(50L);
		grid.dragItemView.setVisibility(View.INVISIBLE);
		grid.createDragImage(grid.dragBitmap, grid.downX, grid.downY);
	}
}
