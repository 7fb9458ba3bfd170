/*
 * Draws a white circle outline, 3 px wide, centred in the view. Its radius is set with setRadius,
 * which redraws at once; the radius starts at 0.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * PullLayout 顶部的“眼睛”：白色圆圈，半径随下拉变化
 */
public class EyeView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int radius;

	public EyeView(Context context) {
		this(context, null);
	}

	public EyeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
	}

	/**
	 * Radius in pixels; parts beyond the view's bounds are cut off.
	 */
	public void setRadius(int radius) {
		this.radius = radius;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
	}
}
