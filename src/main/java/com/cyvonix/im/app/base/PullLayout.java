/*
 * A ScrollView whose top panel collapses as the content scrolls up and stretches when the user
 * pulls down at the top. applyScroll maps scroll positions between 0 and openOffset to the panel,
 * text, eye and weather views. Pulling down from scroll 0 goes through setT, where applyPull grows
 * topView's height instead of scrolling. Touch handling tracks the pull, springs it back on
 * release or calls toggle, and a single ObjectAnimator on the "t" property drives open, close and
 * spring-back; a running animation interrupts the current touch.
 */
package com.cyvonix.im.app.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cyvonix.im.app.R;

public class PullLayout extends ScrollView {

	PullLayoutState state;
	View topView;
	View contentView;
	TextView textView;
	boolean touching;
	/**
	 * Scroll distance over which the panel goes from fully shown to collapsed. It must be nonzero
	 * before scrolling, because applyScroll and applyPull divide by it.
	 */
	int openOffset;
	int topHeight;
	int maxOffset;
	
	private float downY = -1;
	private float pullDistance = -1;
	private boolean interrupted;
	private EyeView eyeView;
	private View weatherView;
	private ObjectAnimator animator;
	
	/**
	 * Interpolates each ARGB channel linearly. Example: fraction 0.5 from white to black gives 255
	 * + (int)(-127.5) = 128 per colour channel, with alpha kept at 255.
	 */
	private Integer evaluateColor(float fraction, Object startValue, Integer endValue) {
        int startInt = (Integer) startValue;
        int startA = startInt >> 24 & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;
        int endInt = (Integer) endValue;
        int endA = endInt >> 24 & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;
        return (int) ((startA + (int) (fraction * (endA - startA))) << 24) |
                (int) ((startR + (int) (fraction * (endR - startR))) << 16) |
                (int) ((startG + (int) (fraction * (endG - startG))) << 8) |
                (int) ((startB + (int) (fraction * (endB - startB))));
    }
	
	public PullLayout(Context context) {
		super(context);
	}
	
	public PullLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public PullLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private void applyScroll(int deltaY){
		// factor is 0 at scroll 0 and 1 at openOffset. The text shrinks from scale 2 to 1, and the
		// eye radius shrinks from openOffset/4 to 0.
		float factor = (float) deltaY / openOffset;
		// Translating by the scroll amount cancels the scroll, so topView stays fixed on screen
		// while the content moves under it.
		com.nineoldandroids.view.ViewHelper.setTranslationY(topView, deltaY);
		com.nineoldandroids.view.ViewHelper.setTranslationY(contentView, topHeight * factor);
		com.nineoldandroids.view.ViewHelper.setScaleX(textView, 2 - factor);
		com.nineoldandroids.view.ViewHelper.setScaleY(textView, 2 - factor);
		com.nineoldandroids.view.ViewHelper.setTranslationX(textView, maxOffset * (1 - factor) / 2);
		com.nineoldandroids.view.ViewHelper.setTranslationY(textView, deltaY + (topHeight * (1 - factor) / 2));
		com.nineoldandroids.view.ViewHelper.setTranslationY(eyeView, -deltaY/2);
		com.nineoldandroids.view.ViewHelper.setTranslationY(weatherView, -deltaY/2);
		eyeView.setRadius((int) (openOffset * 0.25f * (1 - factor)));
		textView.setTextColor(evaluateColor(factor, Color.WHITE, Color.BLACK));
	}
	
	// t 始终是小于等于0 的负数
	private void applyPull(int t){
		// Example: openOffset 300 and t = -40 give a height of 340 and factor -0.133, so the eye
		// scales to about 1.13 and the text to about 2.13.
		topView.getLayoutParams().height = openOffset - t;
		topView.requestLayout();
		float factor = (float) t / openOffset;
		com.nineoldandroids.view.ViewHelper.setScaleX(eyeView, 1 - factor);
		com.nineoldandroids.view.ViewHelper.setScaleY(eyeView, 1 - factor);
		com.nineoldandroids.view.ViewHelper.setScaleX(textView, 2 - factor);
		com.nineoldandroids.view.ViewHelper.setScaleY(textView, 2 - factor);
		com.nineoldandroids.view.ViewHelper.setTranslationX(textView, maxOffset * (1 - factor) / 2);
		com.nineoldandroids.view.ViewHelper.setTranslationY(weatherView, t/2);
	}
	
	private void animateBack(){
		if(animator == null || !animator.isRunning()){
			// Starts at the same value the last move passed to setT (pull divided by 5), so the
			// stretched panel shrinks back smoothly to 0.
			animator = ObjectAnimator.ofInt(this, "t", (int) -pullDistance / 5, 0);
			animator.setDuration(150);
			animator.start();
		}
	}

	public void setT(int t) {
		// Runs only for t < 0, when the top panel is stretched by applyPull; positive values are
		// left to applyScroll in onScrollChanged.
		scrollTo(0, t);
		if(t < 0){
			applyPull(t);
		}
	}
	
	public void toggle(){
		if(isOpen()){
			animateOpen();
		}else{
			animateClose();
		}
	}

	public boolean isOpen(){
		return state == PullLayoutState.Open;
	}
	
	public void animateOpen() {
		// Does nothing while another animation is running, so open, close and spring-back never
		// overlap.
		if(animator == null || !animator.isRunning()){
			animator = ObjectAnimator.ofInt(this, "t", getScrollY(), openOffset);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.addListener(new PullLayoutCloseListener(this));
			animator.setDuration(250);
			animator.start();
		}
	}
	
	public void animateClose() {
		if(animator == null || !animator.isRunning()){
			// 加一个减速再归零的效果
			animator = ObjectAnimator.ofInt(this, "t", getScrollY(), (int) (-getScrollY() / 2.2f), 0);
			animator.setInterpolator(new DecelerateInterpolator());
			animator.addListener(new PullLayoutOpenListener(this));
			animator.setDuration(400);
			animator.start();
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		setVerticalScrollBarEnabled(false);
		topView = findViewById(R.id.rl_top);
		contentView = findViewById(R.id.ll_content);
		textView = (TextView) findViewById(R.id.tv);
		eyeView = (EyeView) findViewById(R.id.ev);
		weatherView = findViewById(R.id.ll_weather);
		// These global-layout listeners get this view; sizes such as openOffset, topHeight and
		// maxOffset cannot be known until layout has run.
		topView.getViewTreeObserver().addOnGlobalLayoutListener(new PullLayoutHeightListener(this));
		textView.getViewTreeObserver().addOnGlobalLayoutListener(new PullLayoutSizeListener(this));
		eyeView.setOnClickListener(new PullLayoutOpenClickListener(this));
		textView.setOnClickListener(new PullLayoutCloseClickListener(this));
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// ACTION_DOWN is recorded here because a child may consume it, in which case
			// onTouchEvent never sees it.
			interrupted = false;
			touching = true;
			downY = ev.getY();
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Only scroll positions within the panel range are handled. Outside a touch, any such
		// position other than openOffset is moved straight to openOffset.
		if(t <= openOffset){
			if(touching || t == openOffset){
				applyScroll(t);
			}else{
				scrollTo(0, openOffset);
			}
		}
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
//		中断惯性和回弹
		if(animator != null && animator.isRunning()){
			// Turning the event into ACTION_UP ends the gesture for the base ScrollView, and
			// interrupted then drops the rest of the gesture until the next down.
			ev.setAction(MotionEvent.ACTION_UP);
			interrupted = true;
		}
		
		if(interrupted && ev.getAction() != MotionEvent.ACTION_DOWN){
			return false;
		}
		
//		多指操作且内容尚未完全显示时，中断本次触摸
		if (ev.getActionIndex() != 0 && getScrollY() < openOffset){
			ev.setAction(MotionEvent.ACTION_UP);
			interrupted = true;
		}
		
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			touching = false;
			if(getScrollY() < openOffset){
//				有下拉距离则回弹，否则切换开合状态
				if(pullDistance != 0){
					animateBack();
				}else{
					toggle();
				}
				return true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			touching = true;
//			当早已拉出时，取消下拉事件追踪
			if(getScrollY() != 0){
				// While the view is scrolled away from 0, the pull is not tracked, and downY is
				// kept current so a later pull counts only from reaching the top.
				pullDistance = 0;
				downY = ev.getY();
			}else{
//				记录拖动距离
				pullDistance = ev.getY() - downY;
				if(pullDistance > 0){
					// A resistance of 5 means 100 px of finger travel gives setT(-20).
					setT((int) -pullDistance / 5);
					return true;
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}
}
