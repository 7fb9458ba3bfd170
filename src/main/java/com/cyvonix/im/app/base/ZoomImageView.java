/*
 * Shows a drawable through an image matrix. fitCenter resets the matrix so the image fits and is
 * centered, and records that scale as baseScale. Pinch gestures scale around the focus point,
 * between baseScale and four times it, and one-finger drags pan only while the image is zoomed.
 * Every change goes through applyMatrix, which pulls the image back inside the view before the
 * matrix is applied.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、放大后可拖动的ImageView；图片先按屏幕居中显示
 */
public class ZoomImageView extends ImageView {

	private static final float MAX_SCALE = 4.0f;

	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaleDetector;
	private float baseScale = 1.0f;
	private float lastX;
	private float lastY;

	public ZoomImageView(Context context) {
		this(context, null);
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float scale = getScale();
				// Clamps the factor so the resulting scale stays between baseScale and 4 ×
				// baseScale; for example, with baseScale 0.5, scale 1.8 and a requested 1.5, the
				// factor becomes min(1.5, 2/1.8 ≈ 1.11), which lands exactly on 2.0.
				float factor = Math.max(baseScale / scale, Math.min(detector.getScaleFactor(), baseScale * MAX_SCALE / scale));
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				applyMatrix();
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitCenter();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitCenter();
	}

	/** 图片按比例缩放到控件内并居中 */
	private void fitCenter() {
		Drawable d = getDrawable();
		// Before layout the width is 0, so fitting waits for onSizeChanged to call this again.
		if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		matrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		baseScale = getScale();
		setImageMatrix(matrix);
	}

	private float getScale() {
		float[] values = new float[9];
		matrix.getValues(values);
		// Only the X scale is read; the matrix is only ever scaled uniformly, so this value stands
		// for both axes.
		return values[Matrix.MSCALE_X];
	}

	/** 不让图片移出控件：比控件小的方向居中，大的方向贴边 */
	private void applyMatrix() {
		Drawable d = getDrawable();
		if (d != null) {
			RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
			matrix.mapRect(rect);
			// When the image is wider than the view, any gap at an edge is closed; for example, a
			// view 1000 wide with the image spanning 100..1600 gives dx = -100.
			float dx = rect.width() <= getWidth() ? (getWidth() - rect.width()) / 2 - rect.left
					: Math.min(0, -rect.left) + Math.max(0, getWidth() - rect.right);
			float dy = rect.height() <= getHeight() ? (getHeight() - rect.height()) / 2 - rect.top
					: Math.min(0, -rect.top) + Math.max(0, getHeight() - rect.bottom);
			matrix.postTranslate(dx, dy);
		}
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// The 1% margin keeps float error at the fitted scale from counting as zoomed.
		boolean zoomed = getScale() > baseScale * 1.01f;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getX();
			lastY = event.getY();
			// 放大时不让外层（ViewPager）翻页
			getParent().requestDisallowInterceptTouchEvent(zoomed);
			break;
		case MotionEvent.ACTION_MOVE:
			if (zoomed && event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
				applyMatrix();
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Re-anchors the last position to a finger that stays down, so the next one-pointer
			// move does not jump.
			int keep = event.getActionIndex() == 0 ? 1 : 0;
			lastX = event.getX(keep);
			lastY = event.getY(keep);
			break;
		}
		return true;
	}
}
