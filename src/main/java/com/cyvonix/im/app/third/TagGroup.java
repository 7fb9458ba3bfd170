/*
 * Builds one rounded, outlined TextView per tag and places them left to right, starting a new row
 * when the next tag would pass the right edge. onMeasure and onLayout apply the same wrap rule, so
 * the measured height matches the rows actually laid out. The same spacing separates tags within a
 * row and rows from each other; getTags reads the texts back from the child views.
 */
package com.cyvonix.im.app.third;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签组：每个标签一个圆角文字块，从左到右排列，放不下时换行
 */
public class TagGroup extends ViewGroup {

	/**
	 * Gap in pixels between tags and between rows, fixed at 6dp at construction.
	 */
	private final int spacing;

	public TagGroup(Context context) {
		this(context, null);
	}

	public TagGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		spacing = dp(6);
	}

	/**
	 * Converts dp to whole pixels for the current screen density, truncating any fraction.
	 */
	private int dp(int value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	/**
	 * Removes all children first, so each call rebuilds the whole group from the given list.
	 */
	public void setTags(List<String> tags) {
		removeAllViews();
		for (String tag : tags) {
			TextView view = new TextView(getContext());
			view.setText(tag);
			view.setTextColor(Color.parseColor("#2196F3"));
			view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
			view.setPadding(dp(10), dp(4), dp(10), dp(4));
			GradientDrawable background = new GradientDrawable();
			background.setCornerRadius(dp(12));
			background.setStroke(dp(1), Color.parseColor("#2196F3"));
			view.setBackgroundDrawable(background);
			addView(view);
		}
	}

	/**
	 * Reads the texts in child order, which is the order last passed to setTags.
	 */
	public String[] getTags() {
		String[] tags = new String[getChildCount()];
		for (int i = 0; i < tags.length; i++) {
			tags[i] = ((TextView) getChildAt(i)).getText().toString();
		}
		return tags;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Under an unspecified width the limit is unbounded, so all tags are measured into one
		// row.
		int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		int x = 0, y = 0, lineHeight = 0, usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Each tag is measured at its natural size; a tag wider than the row is not shrunk.
			child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			// The x > 0 check keeps the first tag of a row on it even when that tag alone is too
			// wide. Example: limit 100, tags 60 and 50 wide, spacing 6: the second starts at 66,
			// and 66 + 50 > 100, so it wraps.
			if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
				x = 0;
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			x += child.getMeasuredWidth() + spacing;
			// x already includes a trailing gap, so the gap is subtracted to record the real row
			// width.
			usedWidth = Math.max(usedWidth, x - spacing);
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
		// Height is every completed row plus the current one; with no tags only the padding
		// remains.
		setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Right limit in this view's own coordinates, giving the same usable width as onMeasure
		// once x starts at the left padding.
		int maxRight = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// Same wrap test as onMeasure, shifted by the left padding, so rows break at the same
			// tags.
			if (x > getPaddingLeft() && x + child.getMeasuredWidth() > maxRight) {
				x = getPaddingLeft();
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
			x += child.getMeasuredWidth() + spacing;
			lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
		}
	}
}
