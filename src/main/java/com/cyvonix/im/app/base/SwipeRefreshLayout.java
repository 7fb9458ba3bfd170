/*
 * ViewGroup wrapping a single child that can be pulled down to refresh or up to load more.
 * onInterceptTouchEvent hands gestures to onTouchEvent when no action is running and the child is
 * at an edge the mode allows. Moving past touchSlop picks the direction; the child then follows
 * the finger and the matching ring scales. A pull beyond distanceToTrigger calls startAction. The
 * rings are drawn over the content at the top and bottom. setRefreshing(false) and
 * setLoading(false) stop the rings and allow new pulls.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * 下拉刷新、上拉加载更多的布局，只有一个子控件（通常是列表）。
 * 顶部下拉触发刷新监听，底部上拉触发加载监听；进度条画在顶部和底部。
 * 两个监听既可以是 RefreshCallback 也可以是 LoadMoreCallback（或两者都实现）。
 */
public class SwipeRefreshLayout extends ViewGroup {

	private static final int RETURN_TIMEOUT = 300;
	private static final int RING_HEIGHT_DP = 4;
	private static final int MAX_SWIPE_DP = 120;

	// 以下由动画类读写
	int fromOffset;
	int toOffset;
	int currentTargetOffset;
	View circleView;
	/**
	 * Which pull directions are allowed. nextMode is the direction the current gesture committed
	 * to, and stays DISABLED until the finger passes touchSlop.
	 */
	RefreshMode mode = RefreshMode.getDefault();
	RefreshMode nextMode = RefreshMode.DISABLED;
	float currentScale;
	float targetScale;
	/**
	 * Cleared by the next press in onInterceptTouchEvent; while true, moves are ignored.
	 */
	boolean refreshing;
	CircleLoadingDrawable startRing;
	CircleLoadingDrawable endRing;
	/**
	 * +1 for a downward pull from the top, -1 for an upward pull from the bottom. It signs the
	 * offset and picks which ring scales.
	 */
	int offsetDirection;
	Animation animateFromStart = new StartProgressAnimation(this);
	Animation animateFromEnd = new EndProgressAnimation(this);
	int duration;
	Interpolator interpolator = new DecelerateInterpolator(2.0f);
	Animation.AnimationListener animationListener = new ProgressStopAnimation(this, this);
	Animation.AnimationListener returnListener = new ResetAnimation(this, this);

	private final Animation offsetAnimation = new TargetOffsetAnimation(this);
	private final Runnable returnToStart = new RefreshStartRunnable(this);
	private final Runnable cancel = new RefreshFinishRunnable(this);

	private Object refreshListener;
	private Object loadListener;
	private boolean startRefreshing;
	private boolean loading;
	private boolean loadNoFull = true;
	private int ringHeight;
	private int touchSlop;
	/**
	 * -1 until ensureTarget computes it from a laid-out height.
	 */
	private float distanceToTrigger = -1;
	/**
	 * -1 means no gesture is being tracked, as after a trigger or a lift; moves are then ignored.
	 */
	private float downY = -1;

	public SwipeRefreshLayout(Context context) {
		this(context, null);
	}

	public SwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		duration = getResources().getInteger(android.R.integer.config_mediumAnimTime);
		// 4 dp in pixels: the height of each ring's band.
		ringHeight = (int) (getResources().getDisplayMetrics().density * RING_HEIGHT_DP);
		startRing = new CircleLoadingDrawable(this);
		endRing = new CircleLoadingDrawable(this);
		// A ViewGroup with no background can otherwise skip draw, and the rings would never
		// appear.
		setWillNotDraw(false);
	}

	/** 下拉刷新的监听：RefreshCallback 或 LoadMoreCallback */
	public void setOnRefreshListener(Object listener) {
		refreshListener = listener;
	}

	/** 上拉加载的监听：LoadMoreCallback 或 RefreshCallback */
	public void setOnLoadListener(Object listener) {
		loadListener = listener;
	}

	public void setMode(RefreshMode mode) {
		this.mode = mode;
	}

	/** 内容不满一屏时是否也允许上拉加载 */
	public void setLoadNoFull(boolean loadNoFull) {
		this.loadNoFull = loadNoFull;
	}

	public void setColorScheme(int colorRes1, int colorRes2, int colorRes3, int colorRes4) {
		Resources res = getResources();
		int c1 = res.getColor(colorRes1), c2 = res.getColor(colorRes2);
		int c3 = res.getColor(colorRes3), c4 = res.getColor(colorRes4);
		startRing.setColors(c1, c2, c3, c4);
		endRing.setColors(c1, c2, c3, c4);
	}

	public void setColorSchemeResources(int... colorResIds) {
		// Fewer than four ids are repeated by modulo: two ids give colours 0,1,0,1. An empty array
		// fails on index 0.
		setColorScheme(colorResIds[0], colorResIds[1 % colorResIds.length],
				colorResIds[2 % colorResIds.length], colorResIds[3 % colorResIds.length]);
	}

	public void setRefreshing(boolean refreshing) {
		// Only a change of state starts or stops the ring and resets targetScale, so repeating the
		// same value does nothing.
		if (startRefreshing != refreshing) {
			targetScale = 0;
			startRefreshing = refreshing;
			if (refreshing) {
				startRing.start();
			} else {
				startRing.stop();
			}
		}
	}

	public void setLoading(boolean loading) {
		// Same rule as setRefreshing, for the bottom ring.
		if (this.loading != loading) {
			targetScale = 0;
			this.loading = loading;
			if (loading) {
				endRing.start();
			} else {
				endRing.stop();
			}
		}
	}

	public boolean isRefreshing() {
		return startRefreshing;
	}

	public boolean isLoading() {
		return loading;
	}

	/** 内容从 from 动画回到原位 */
	void animateOffsetTo(int from, Animation.AnimationListener listener) {
		fromOffset = from;
		// The end point is the top padding, the child's resting place. The animation runs on the
		// child itself.
		toOffset = getPaddingTop();
		offsetAnimation.reset();
		offsetAnimation.setDuration(duration);
		offsetAnimation.setAnimationListener(listener);
		offsetAnimation.setInterpolator(interpolator);
		circleView.startAnimation(offsetAnimation);
	}

	void setTargetOffsetTopAndBottom(int offset) {
		circleView.offsetTopAndBottom(offset);
		// Stored relative to the padding, so onLayout can put the child back at the same pulled
		// position on a relayout.
		currentTargetOffset = circleView.getTop() - getPaddingTop();
	}

	private void ensureTarget() {
		// The first child is picked up lazily because children are not there yet when the
		// constructor runs.
		if (circleView == null && getChildCount() > 0) {
			circleView = getChildAt(0);
		}
		if (distanceToTrigger < 0 && getHeight() > 0) {
			// The trigger is 60% of the height, capped at 120 dp: a 1000 px layout at density 2
			// gives min(600, 240) = 240 px.
			distanceToTrigger = Math.min(getHeight() * 0.6f, getResources().getDisplayMetrics().density * MAX_SWIPE_DP);
		}
	}

	private boolean canPullFromStart() {
		// canScrollVertically(-1) being false means the child is scrolled to its top.
		return (mode == RefreshMode.PULL_FROM_START || mode == RefreshMode.BOTH)
				&& !circleView.canScrollVertically(-1);
	}

	private boolean canPullFromEnd() {
		return (mode == RefreshMode.PULL_FROM_END || mode == RefreshMode.BOTH)
				&& !circleView.canScrollVertically(1) && (loadNoFull || circleView.canScrollVertically(-1));
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getChildCount() > 0) {
			// The child is measured to exactly the padded size, whatever its own layout parameters
			// say.
			getChildAt(0).measure(
					MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Each ring gets a ringHeight band along the top or bottom edge, set even when there is no
		// child.
		startRing.setBounds(0, 0, width, ringHeight);
		endRing.setBounds(0, height - ringHeight, width, height);
		if (getChildCount() == 0) {
			return;
		}
		int childLeft = getPaddingLeft();
		// Adding currentTargetOffset keeps a pulled child where the pull left it.
		int childTop = currentTargetOffset + getPaddingTop();
		getChildAt(0).layout(childLeft, childTop, childLeft + width - getPaddingLeft() - getPaddingRight(),
				childTop + height - getPaddingTop() - getPaddingBottom());
	}

	@Override
	public void draw(Canvas canvas) {
		// The rings are drawn after super.draw, so they sit over the content.
		super.draw(canvas);
		startRing.draw(canvas);
		endRing.draw(canvas);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pending tasks are dropped so they do not run against a detached view.
		removeCallbacks(cancel);
		removeCallbacks(returnToStart);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		ensureTarget();
		if (circleView == null) {
			return false;
		}
		// A new press clears refreshing, so it does not block the check below.
		if (refreshing && ev.getAction() == MotionEvent.ACTION_DOWN) {
			refreshing = false;
		}
		if (isEnabled() && !refreshing && !startRefreshing && !loading && (canPullFromStart() || canPullFromEnd())) {
			// Intercepting returns whatever onTouchEvent reports, so the child keeps receiving
			// events until a pull really starts.
			return onTouchEvent(ev);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		ensureTarget();
		if (circleView == null) {
			return false;
		}
		boolean handled = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Each press resets the ring scale, the start point and the committed direction.
			targetScale = 0;
			downY = event.getY();
			nextMode = RefreshMode.DISABLED;
			break;
		case MotionEvent.ACTION_MOVE:
			// downY is -1 after a trigger, so the rest of that gesture does nothing more.
			if (downY < 0 || refreshing || startRefreshing || loading) {
				break;
			}
			float eventY = event.getY();
			float yDiff = eventY - downY;
			// The direction is chosen once per gesture, after the finger passes touchSlop. With a
			// slop of 16, a move of +20 at the top picks PULL_FROM_START. A move inside the slop
			// stays uncommitted and unhandled.
			if (nextMode == RefreshMode.DISABLED) {
				if (yDiff > touchSlop && canPullFromStart()) {
					nextMode = RefreshMode.PULL_FROM_START;
					offsetDirection = 1;
				} else if (yDiff < -touchSlop && canPullFromEnd()) {
					nextMode = RefreshMode.PULL_FROM_END;
					offsetDirection = -1;
				} else {
					break;
				}
			}
			float pulled = Math.abs(yDiff);
			// Past the trigger distance the action starts once, and setting downY to -1 stops
			// later moves from repeating it.
			if (pulled > distanceToTrigger) {
				startAction(nextMode == RefreshMode.PULL_FROM_START);
				downY = -1;
				handled = true;
				break;
			}
			// The ring scale is the pulled fraction passed through the decelerate interpolator:
			// half the distance gives 1 − 0.5⁴ = 0.9375.
			targetScale = interpolator.getInterpolation(pulled / distanceToTrigger);
			(offsetDirection > 0 ? startRing : endRing).setScale(targetScale);
			// The offset lags the finger by touchSlop and carries the pull's sign: pulled 100
			// upward with slop 16 gives -84.
			int offset = (int) Math.max(0, pulled - touchSlop) * offsetDirection;
			// setTargetOffsetTopAndBottom takes a delta, so the current top is subtracted to reach
			// the absolute position.
			setTargetOffsetTopAndBottom(offset + getPaddingTop() - circleView.getTop());
			removeCallbacks(cancel);
			// Each move re-arms cancel for 300 ms later, so it runs only after 300 ms without a
			// move, or on lift.
			postDelayed(cancel, RETURN_TIMEOUT);
			handled = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// On lift, cancel runs at once if the gesture had committed a direction and had not
			// triggered.
			if (downY >= 0 && nextMode != RefreshMode.DISABLED) {
				removeCallbacks(cancel);
				post(cancel);
			}
			downY = -1;
			break;
		}
		return handled;
	}

	/** 拉过触发距离：内容回位，开始转圈并通知监听 */
	private void startAction(boolean fromStart) {
		// The pending cancel is dropped and returnToStart runs directly before the ring starts.
		removeCallbacks(cancel);
		returnToStart.run();
		if (fromStart) {
			setRefreshing(true);
			// The top listener may be either callback type, and RefreshCallback is chosen if it
			// implements both; the bottom side prefers LoadMoreCallback.
			if (refreshListener instanceof RefreshCallback) {
				((RefreshCallback) refreshListener).onRefresh();
			} else if (refreshListener instanceof LoadMoreCallback) {
				((LoadMoreCallback) refreshListener).onLoadMore();
			}
		} else {
			setLoading(true);
			if (loadListener instanceof LoadMoreCallback) {
				((LoadMoreCallback) loadListener).onLoadMore();
			} else if (loadListener instanceof RefreshCallback) {
				((RefreshCallback) loadListener).onRefresh();
			}
		}
	}
}
