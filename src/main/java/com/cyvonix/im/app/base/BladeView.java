/*
 * SideBar that also shows the touched letter in a popup centred on the screen. The popup and its
 * TextView are built on the first touch inside the bar and updated on each later touch.
 * DialogDismissRunnable is posted 800 ms after the finger lifts or the gesture is cancelled.
 * Letter tracking and callbacks stay with SideBar through super.onTouchEvent.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 字母索引条，选中的字母显示在屏幕中间的弹窗里，松手后稍后关闭
 */
public class BladeView extends SideBar {

	PopupWindow popup;
	private TextView popupText;

	public BladeView(Context context) {
		this(context, null);
	}

	public BladeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The touch's Y is mapped to one of the 27 letter slots: y 540 on a 1080-pixel bar gives
		// index 13. A touch above or below the bar gives an index that the range check skips.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			postDelayed(new DialogDismissRunnable(this), 800);
		} else if (index >= 0 && index < LETTERS.length) {
			if (popup == null) {
				popupText = new TextView(getContext());
				popupText.setTextSize(40);
				popupText.setTextColor(Color.WHITE);
				popupText.setBackgroundColor(0x99000000);
				popupText.setGravity(Gravity.CENTER);
				// 80 dp converted to pixels, giving a square popup.
				int size = (int) (80 * getResources().getDisplayMetrics().density);
				popup = new PopupWindow(popupText, size, size);
			}
			popupText.setText(LETTERS[index]);
			if (!popup.isShowing()) {
				popup.showAtLocation(this, Gravity.CENTER, 0, 0);
			}
		}
		return super.onTouchEvent(event);
	}
}
