// Small working replacement for the MaterialDesign views library, which can't be had here:
// a round floating button, an ImageButton (icon from android:src) whose colour background
// (android:background) is drawn as a circle.
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ButtonFloat extends ImageButton {

	public ButtonFloat(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (getBackground() instanceof ColorDrawable) {
			ShapeDrawable circle = new ShapeDrawable(new OvalShape());
			circle.getPaint().setColor(((ColorDrawable) getBackground()).getColor());
			setBackgroundDrawable(circle);
		}
	}
}
