/*
 * A ViewPager that takes every touch from its children. An ACTION_UP at exactly the ACTION_DOWN
 * coordinates counts as a tap and is reported through ActionCallback.onStart; all other events go
 * to the pager.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ScollViewPager extends ViewPager{

	ActionCallback singleTouchListener;
	PointF downPoint = new PointF();
	PointF currentPoint = new PointF();

	public ScollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void fireSingleTap(){
		if(singleTouchListener != null){
			singleTouchListener.onStart();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Always intercepting means child pages never receive touch events, so taps have to come
		// through the single-tap callback.
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean b = true;
		currentPoint.x = ev.getX();
		currentPoint.y = ev.getY();
		if(ev.getAction() == MotionEvent.ACTION_DOWN){
			downPoint.x = ev.getX();
			downPoint.y = ev.getY();
			// Asked on down and on every move, so parent scroll containers cannot take the gesture
			// from the pager.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if(ev.getAction() == MotionEvent.ACTION_MOVE){
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Exact float comparison: any movement between down and up, even a fraction of a
			// pixel, counts as a swipe.
			if ((downPoint.x == currentPoint.x && downPoint.y == currentPoint.y)) {
				// A tap's ACTION_UP is not passed to the pager, and the method still returns true.
				fireSingleTap();
			}else{
				b = super.onTouchEvent(ev);
			}
		}else{
			b = super.onTouchEvent(ev);
		}
		return b;
	}
	
	public void setOnSingleTouchListener(ActionCallback listener) {
		singleTouchListener = listener;
	}

}
