/*
 * A ScrollView that, at scroll 0, lets the user drag its content and a header view downward with
 * resistance, then springs both back on release. ACTION_DOWN records the header bounds. Moves that
 * are mostly vertical go to handlePull, which fixes a direction for the gesture and moves the
 * views with layout(). On ACTION_UP, resetPosition animates them home and calls turnListener if
 * the header moved far enough. setHeader must be called before any touch, and the first child
 * becomes content.
 */
package com.cyvonix.im.app.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.cyvonix.im.app.Styleable;

public class PullScrollView extends ScrollView {

    /**
     * Content bounds before the pull; an empty rectangle means no pull is in progress.
     */
    private Rect originalRect = new Rect();

    private View header;

    private PointF downPoint = new PointF();

    private boolean isPulling = false;

    private View content;

    private PullCompleteCallback turnListener;

    private int originalTop;

    private int originalBottom;

    private int currentTop;

    private int currentBottom;

    /**
     * Set whenever the scroll reaches 0, so handlePull can restart the pull distance from that
     * moment.
     */
    private boolean atTop = false;

    private ScrollDirection direction = ScrollDirection.NORMAL;

    /**
     * bottomLimit and maxPull come from style attributes at indexes 2 and 1, or -1 when those
     * attributes are missing.
     */
    private int bottomLimit;

    private int maxPull;

    public PullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public PullScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    private void resetPosition() {
        // Both views are laid out back at their original places right away. The
        // TranslateAnimations start from the pulled offsets, so the views appear to slide home
        // over 200 ms.
        TranslateAnimation am1 = new TranslateAnimation(0, 0,
                Math.abs(originalTop - currentTop), 0);
        am1.setDuration(200);
        header.startAnimation(am1);

        header.layout(header.getLeft(), originalTop, header.getRight(),
                originalBottom);

        // content.getTop() is read before the layout call below resets it, so the animation starts
        // from the pulled position.
        TranslateAnimation am = new TranslateAnimation(0, 0, content.getTop(),
                originalRect.top);
        am.setDuration(200);
        content.startAnimation(am);

        content.layout(originalRect.left, originalRect.top, originalRect.right,
                originalRect.bottom);

        // Emptied so the next pull takes a new snapshot of the content bounds.
        originalRect.setEmpty();

        // currentTop is originalTop plus a quarter of the pull, so this needs more than 400 px of
        // pull once clamped to maxPull.
        if (currentTop > originalTop + 100 && turnListener != null) {
            turnListener.onComplete();
        }
    }

    @SuppressLint("NewApi")
    private void initAttrs(Context context, AttributeSet attrs) {
        setOverScrollMode(OVER_SCROLL_NEVER);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.PullScrollView);
            if (ta != null) {
                maxPull = (int) ta.getDimension(1, -1);
                bottomLimit =
                        (int) ta.getDimension(2, -1);
                ta.recycle();
            }
        }
    }

    private void handlePull(MotionEvent ev) {
        if (getScrollY() == 0) {
            direction = ScrollDirection.NORMAL;
            // If the view scrolled back to the top during this gesture, the pull is measured from
            // here rather than from the original down point.
            if (atTop) {
                atTop = false;
                downPoint.y = ev.getY();
            }
        }
        float dis = ev.getY() - downPoint.y;
        // Direction is fixed by the first nonzero distance and is reset only when the scroll is at
        // 0. Moving up turns pulling off; moving down turns it on once the scroll offset is no
        // larger than the distance.
        if (dis < 0 && direction == ScrollDirection.NORMAL) {
            direction = ScrollDirection.UP;
        }
        else if (dis > 0 && direction == ScrollDirection.NORMAL) {
            direction = ScrollDirection.DOWN;
        }

        if (direction == ScrollDirection.UP) {
            if (!(dis < 0)) {
                dis = 0;
            }
            isPulling = false;
        }
        else if (direction == ScrollDirection.DOWN) {
            if (getScrollY() <= dis) {
                isPulling = true;
            }
            if (dis < 0) {
                dis = 0;
            }
            else if (dis > maxPull) { // 最大下拉距离
                dis = maxPull;
            }
        }
        if (isPulling) {

            if (originalRect.isEmpty()) {
                originalRect.set(content.getLeft(), content.getTop(), content.getRight(), content.getBottom());
            }
            // The header moves a quarter of the distance and the content half. Example: a 200 px
            // pull moves the header 50 px and the content 100 px.
            currentTop = (int) (originalTop + dis * 0.5f * 0.5f);
            currentBottom = (int) (originalBottom + dis * 0.5f * 0.5f);

            float newTop = dis * 0.5f;

            int topBounds = currentBottom - bottomLimit;
            int top = (int) (originalRect.top + newTop);
            int bottom = (int) (originalRect.bottom + newTop);
            // The content is moved only while its new top stays within bottomLimit of the header's
            // current bottom.
            if (top <= topBounds) {
                content.layout(originalRect.left, top, originalRect.right, bottom);
                header.layout(header.getLeft(), currentTop, header.getRight(), currentBottom);
            }
        }
    }

    private boolean hasPulled() {
        return !originalRect.isEmpty() && isPulling;
    }

    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Running onTouchEvent here means pulls are tracked even over children; when it returns
        // true the gesture is taken from the child.
        return onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (getScrollY() == 0) {
            atTop = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (content != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downPoint.set(ev.getX(), ev.getY());
                    originalTop = header.getTop();
                    originalBottom = header.getBottom();
                    currentTop = originalTop;
                    currentBottom = originalBottom;
                    return super.onTouchEvent(ev);
                case MotionEvent.ACTION_UP:
                    if (hasPulled()) {
                        resetPosition();
                    }
                    if (getScrollY() == 0) {
                        direction = ScrollDirection.NORMAL;
                    }
                    isPulling = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only moves over 10 px that are more vertical than horizontal count as pulls,
                    // so horizontal swipes and small jitters pass to the base ScrollView.
                    if (Math.abs(ev.getY() - downPoint.y) > 10
                            && Math.abs(ev.getY() - downPoint.y) > Math.abs(ev.getX() - downPoint.x)) {
                        // Stops any spring-back still running, so a new pull starts from the
                        // views' current layout.
                        header.clearAnimation();
                        content.clearAnimation();
                        handlePull(ev);
                    }
                    break;
            }
        }

        boolean flag = isPulling;
        // While pulling, the base ScrollView gets no events, so it does not scroll at the same
        // time. Exceptions from its handling are logged and the event is reported as unhandled.
        if (!isPulling) {
            try {
                flag = super.onTouchEvent(ev);
            } catch (Exception e) {
                Log.w("PullScrollView", e);
            }
        }
        return flag;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public void setOnTurnListener(PullCompleteCallback listener) {
        this.turnListener = listener;
    }
}
