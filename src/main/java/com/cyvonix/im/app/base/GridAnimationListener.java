package com.cyvonix.im.app.base;

/**
 * grid.animationEnd reads false after a and true after b.
 */
class GridAnimationListener extends com.f.a.c_2 {
	final DragGridView grid;

	GridAnimationListener(DragGridView dragones) {
		grid = dragones;
	}

	@Override
	public void a(com.f.a.a_2 animation) {
		grid.animationEnd = false;
	}

	@Override
	public void b(com.f.a.a_2 animation) {
		grid.animationEnd = true;
	}
}
