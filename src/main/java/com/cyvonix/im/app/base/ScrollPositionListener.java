/*
 * One-shot pre-draw hook: on the next frame it unregisters itself, animates items from
 * grid.dragPosition to the stored position, and then records that position as the new
 * dragPosition.
 */
package com.cyvonix.im.app.base;

import android.view.ViewTreeObserver;

class ScrollPositionListener implements ViewTreeObserver.OnPreDrawListener {
	final DragGridView grid;
	private final ViewTreeObserver observer;
	private final int position;

	ScrollPositionListener(DragGridView dragones, ViewTreeObserver viewtreeobserver,
			int i) {
		grid = dragones;
		observer = viewtreeobserver;
		position = i;
	}

	@Override
	public boolean onPreDraw() {
		observer.removeOnPreDrawListener(this);
		grid.animateReorder(grid.dragPosition, position);
		grid.dragPosition = position;
		return true;
	}
}
