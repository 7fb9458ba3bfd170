/*
 * An ImageButton that refuses touches starting on transparent pixels of its own drawing, so those
 * taps go to the views behind it. For each touch, isOpaqueAt draws the whole view into a new ARGB
 * bitmap and tests the alpha of the touched pixel.
 */
package com.cyvonix.im.app.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageButton;

public class JacButton extends ImageButton {

    public JacButton(Context context) {
        super(context);
    }

    public JacButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JacButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected boolean isOpaqueAt(float x, float y) {
        // A full-size bitmap is allocated and drawn on every call, so the cost grows with the
        // button's area.
        Bitmap bm = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        this.draw(canvas);
        int xInt = (int) x;
        int yInt = (int) y;
        // Coordinates outside the view count as transparent.
        if (xInt < 0 || xInt >= this.getWidth() || yInt < 0 || yInt >= this.getHeight()) return false;
        //获取这个像素点的ARGB格式的颜色，然后取出其中的alpha部分
        int alpha = bm.getPixel(xInt, yInt) & 0xFF000000;
        return alpha != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isOpaqueAt(event.getX(), event.getY())) {
            // Only ACTION_DOWN is rejected. Returning false there means the rest of that gesture
            // is not delivered here, while a gesture that started on an opaque pixel is handled
            // normally.
            if (event.getAction() == MotionEvent.ACTION_DOWN) return false;
        }
        return super.onTouchEvent(event);
    }

}
