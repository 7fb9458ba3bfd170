// Small working replacement for the MaterialDesign views library, which can't be had here:
// a flat button, a plain Button (android:text, android:textColor, android:background apply).
package com.gc.materialdesign.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ButtonFlat extends Button {

	public ButtonFlat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
