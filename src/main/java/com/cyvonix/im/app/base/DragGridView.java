/*
 * GridView whose items can be long-pressed and dragged to new places. dispatchTouchEvent records
 * the pressed item, snapshots it into dragBitmap and posts longPressRunnable after 1000 ms. It
 * cancels that task if the finger leaves the item or lifts. While isDrag is set, onTouchEvent
 * moves a translucent overlay window with the finger, tries swapItem at each point and keeps
 * scrollRunnable posted; lifting calls stopDrag. An adapter that implements OnDragChangeListener
 * is told the drag start, each swap and the end as INVALID_POSITION.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 长按后可拖动子项交换位置的GridView，适配器实现 OnDragChangeListener 时收到拖动的回调。
 * 拖到上下边界时自动滚动。
 */
public class DragGridView extends GridView {

	private static final long DRAG_RESPONSE_MS = 1000;

	/**
	 * Shared by the long-press and scroll tasks, so both can be cancelled on lift.
	 */
	final Handler handler = new Handler();
	final Runnable scrollRunnable = new AutoScrollTask(this);
	private final Runnable longPressRunnable = new LongPressDragStarter(this);

	int moveY;
	/**
	 * Thresholds at one quarter and three quarters of the grid height, recomputed on each press:
	 * 800 px gives 200 and 600.
	 */
	int upScrollBorder;
	int downScrollBorder;
	int dragPosition = INVALID_POSITION;
	int downX;
	int downY;
	/**
	 * While false a reorder animation is running, and swapItem ignores new targets.
	 */
	boolean animationEnd = true;
	boolean isDrag;
	Vibrator vibrator;
	View dragItemView;
	Bitmap dragBitmap;

	private WindowManager windowManager;
	private WindowManager.LayoutParams dragParams;
	private ImageView dragImageView;
	private int offsetX;
	private int offsetY;

	public DragGridView(Context context) {
		this(context, null);
	}

	public DragGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			// A press between items gives INVALID_POSITION, and no drag is prepared.
			dragPosition = pointToPosition(downX, downY);
			if (dragPosition == INVALID_POSITION) {
				break;
			}
			// Child indices count from the first visible item, so the adapter position is shifted:
			// position 12 with first visible 8 is child 4.
			dragItemView = getChildAt(dragPosition - getFirstVisiblePosition());
			// The gap between screen and view coordinates, needed because the overlay window is
			// placed in screen terms.
			offsetX = (int) ev.getRawX() - downX;
			offsetY = (int) ev.getRawY() - downY;
			upScrollBorder = getHeight() / 4;
			downScrollBorder = getHeight() * 3 / 4;
			// Kept at least 1×1 because createBitmap rejects a zero size, as with an item not yet
			// laid out.
			dragBitmap = Bitmap.createBitmap(Math.max(1, dragItemView.getWidth()), Math.max(1, dragItemView.getHeight()),
					Bitmap.Config.ARGB_8888);
			dragItemView.draw(new Canvas(dragBitmap));
			handler.postDelayed(longPressRunnable, DRAG_RESPONSE_MS);
			break;
		case MotionEvent.ACTION_MOVE:
			// Before the drag starts, leaving the pressed item's bounds cancels the pending long
			// press, so a scroll is not taken for a drag.
			if (dragItemView != null && !isDrag) {
				int x = (int) ev.getX(), y = (int) ev.getY();
				if (x < dragItemView.getLeft() || x > dragItemView.getRight() || y < dragItemView.getTop()
						|| y > dragItemView.getBottom()) {
					handler.removeCallbacks(longPressRunnable);
				}
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			handler.removeCallbacks(longPressRunnable);
			handler.removeCallbacks(scrollRunnable);
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Until a drag is active the grid handles touches normally.
		if (!isDrag || dragImageView == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int moveX = (int) ev.getX();
			moveY = (int) ev.getY();
			// Equals the item's left plus how far the finger has moved, shifted to screen
			// coordinates, so the finger keeps the same spot inside the overlay as on the pressed
			// item.
			dragParams.x = moveX - (downX - dragItemView.getLeft()) + offsetX;
			dragParams.y = moveY - (downY - dragItemView.getTop()) + offsetY;
			windowManager.updateViewLayout(dragImageView, dragParams);
			swapItem(moveX, moveY);
			handler.post(scrollRunnable);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			stopDrag();
			isDrag = false;
			break;
		}
		// Consumes every event during a drag, so the grid neither scrolls nor clicks.
		return true;
	}

	/**
	 * 在按下的位置显示拖动的图像
	 */
	void createDragImage(Bitmap bitmap, int x, int y) {
		dragParams = new WindowManager.LayoutParams();
		dragParams.format = PixelFormat.TRANSLUCENT;
		dragParams.gravity = Gravity.TOP | Gravity.LEFT;
		dragParams.x = dragItemView.getLeft() + offsetX;
		dragParams.y = dragItemView.getTop() + offsetY;
		dragParams.alpha = 0.55f;
		dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		// The overlay is neither touchable nor focusable, so touches keep going to the grid
		// underneath.
		dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		dragImageView = new ImageView(getContext());
		dragImageView.setImageBitmap(bitmap);
		windowManager.addView(dragImageView, dragParams);
		if (getAdapter() instanceof OnDragChangeListener) {
			((OnDragChangeListener) getAdapter()).onDragStart(dragPosition);
		}
	}

	private void swapItem(int x, int y) {
		final int position = pointToPosition(x, y);
		// Skipped over the dragged item's own slot, between items, or while the previous reorder
		// animation runs.
		if (position == dragPosition || position == INVALID_POSITION || !animationEnd) {
			return;
		}
		// The adapter swaps its data first and is then told the dragged item's new position.
		if (getAdapter() instanceof OnDragChangeListener) {
			((OnDragChangeListener) getAdapter()).onDragSwap(dragPosition, position);
			((OnDragChangeListener) getAdapter()).onDragStart(position);
		}
		ViewTreeObserver observer = getViewTreeObserver();
		// ScrollPositionListener gets the observer and the target position on the next pre-draw
		// pass.
		observer.addOnPreDrawListener(new ScrollPositionListener(this, observer, position));
	}

	/**
	 * 把 from 和 to 之间的子项移动一格
	 */
	void animateReorder(int from, int to) {
		List<Animator> animators = new ArrayList<Animator>();
		// Guards the modulo and division below against a column count under 1.
		int columns = Math.max(1, getNumColumns());
		// 向后拖时中间的子项从后一格移来，向前拖时从前一格移来
		int step = to > from ? 1 : -1;
		for (int pos = Math.min(from, to); pos <= Math.max(from, to); pos++) {
			View view = getChildAt(pos - getFirstVisiblePosition());
			if (view == null || pos == to) {
				continue;
			}
			// Each view in the range starts from its neighbour's cell in the step direction and
			// slides to its own cell. With 3 columns, dragging from 1 to 4: the view at 2 starts
			// at cell 3's spot, giving translationX (0-2)*w and translationY (1-0)*h. The target
			// cell 4 is skipped.
			int prev = pos + step;
			animators.add(ObjectAnimator.ofFloat(view, "translationX", (prev % columns - pos % columns) * view.getWidth(), 0));
			animators.add(ObjectAnimator.ofFloat(view, "translationY", (prev / columns - pos / columns) * view.getHeight(), 0));
		}
		AnimatorSet set = new AnimatorSet();
		set.playTogether(animators);
		set.setDuration(300);
		set.addListener(new GridAnimationListener(this));
		set.start();
	}

	private void stopDrag() {
		// Shows the dragged item's view again if it is on screen; an off-screen position gives
		// null.
		View view = getChildAt(dragPosition - getFirstVisiblePosition());
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
		if (getAdapter() instanceof OnDragChangeListener) {
			((OnDragChangeListener) getAdapter()).onDragStart(INVALID_POSITION);
		}
		// Clearing the field means a second stopDrag does not remove the window again.
		if (dragImageView != null) {
			windowManager.removeView(dragImageView);
			dragImageView = null;
		}
		handler.removeCallbacks(scrollRunnable);
	}
}
