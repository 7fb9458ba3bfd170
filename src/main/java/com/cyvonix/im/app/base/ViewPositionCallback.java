/*
 * Callback contract that maps an index to a position and reports position changes for a parent
 * view.
 */
package com.cyvonix.im.app.base;

import android.view.View;

public interface ViewPositionCallback
{
	public abstract int getPositionForIndex(int index);
	
	public abstract void onPositionChanged(View parent, int position, int offPosition);
}
