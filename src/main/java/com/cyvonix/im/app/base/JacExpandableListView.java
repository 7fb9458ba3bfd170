/*
 * An ExpandableListView that measures itself tall enough to show every row instead of scrolling
 * internally, so it can sit inside a scrolling parent.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class JacExpandableListView extends ExpandableListView {

    public JacExpandableListView(Context context) {
        super(context);
    }

    public JacExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JacExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is the largest size
        // that fits. AT_MOST with that size lets the list report its full content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
