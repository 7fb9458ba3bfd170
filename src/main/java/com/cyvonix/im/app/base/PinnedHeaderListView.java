/*
 * A ListView that draws a pinned section header over its top rows. The adapter must implement
 * ViewPositionCallback, because setAdapter casts it. onMeasure measures the header, onLayout
 * places it at the top and calls updateHeader, and dispatchDraw paints it after the rows.
 * updateHeader asks the adapter for a state for the first visible row: 0 hides the header, 1 pins
 * it fully opaque at the top, and 2 pushes it up and fades it as the row's bottom passes under it.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

	/**
	 * The same object as the list adapter, seen through the callback interface.
	 */
	private ViewPositionCallback adapter;

	private View headerView;

	private int headerWidth;

	private int headerHeight;

	private boolean headerVisible;

	public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public PinnedHeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void updateHeader(int firstVisibleIndex) {
		if (headerView != null) {
			// Any code other than 0, 1 or 2 leaves headerVisible and the header position as they
			// were.
			int position = adapter.getPositionForIndex(firstVisibleIndex);
			switch (position) {
				case 0:
					headerVisible = false;
					break;
				case 1:
					adapter.onPositionChanged(headerView, firstVisibleIndex, 255);
					// Lays the header out again only if it has moved, so repeated calls with the
					// same state do no layout work.
					if (headerView.getTop() != 0) {
						headerView.layout(0, 0, headerWidth, headerHeight);
					}
					headerVisible = true;
					break;
				case 2:
					int offset = 0;
					// State 2 expects at least one visible child; getChildAt(0) gives the first
					// on-screen row.
					View firstView = getChildAt(0);
					int bottom = firstView.getBottom();
					int itemHeight = firstView.getHeight();
					int headerViewHeight = headerView.getHeight();
					int alpha = 255;
					// Example: header 40 px, first row bottom 30 gives offset -10 and alpha
					// 255*30/40 = 191 in integer maths, so the header is drawn 10 px above the top
					// and partly faded.
					if (bottom < headerViewHeight) {
						offset = (bottom - headerViewHeight);
						alpha = 255 * (headerViewHeight + offset) / headerViewHeight;
					}
					adapter.onPositionChanged(headerView, firstVisibleIndex, alpha);
					if (headerView.getTop() != offset) {
						headerView.layout(0, offset, headerWidth, headerHeight + offset);
					}
					headerVisible = true;
					break;
			}
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// The header is not a child of the list, so it must be drawn here explicitly, after
			// the rows so it sits on top of them.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (headerView != null) {
			headerView.layout(0, 0, headerWidth, headerHeight);
			updateHeader(getFirstVisiblePosition());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// Measured with the list's own specs, so headerWidth and headerHeight are up to date
			// before onLayout uses them.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		// Any adapter that does not implement ViewPositionCallback throws ClassCastException here.
		this.adapter = (ViewPositionCallback) adapter;
	}

	public void setPinnedHeaderView(View headerView) {
		this.headerView = headerView;
		if (this.headerView != null) {
			// Turns the fading edge off so the pinned header is not faded at the top.
			setFadingEdgeLength(0);
		}
		requestLayout();
	}
}
