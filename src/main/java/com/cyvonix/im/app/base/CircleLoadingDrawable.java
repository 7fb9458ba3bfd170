/*
 * Draws a pulsing loading indicator into a host view's canvas. While running, each 2000 ms cycle
 * fills the bounds with one of four colors and grows overlapping circles from the center, each
 * scaled by the shared interpolator. start and stop flip the running flag and record times;
 * setScale sets the static circle drawn when idle. setBounds must be called before draw, which the
 * host calls from its own drawing. After stop, frames go on for up to 1000 ms inside a layer that
 * widens from the center.
 */
package com.cyvonix.im.app.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * 一个加载动画特效
 */
final class CircleLoadingDrawable {

    /**
     * One shared interpolator maps every pulse fraction and the width fraction of the stop tail.
     */
    private static final Interpolator interpolator = Interpolators.getInstance();

    /**
     * Paint and rect are reused on every frame, so draw allocates nothing.
     */
    private final Paint paint = new Paint();
    private final RectF rect = new RectF();
    private Rect bounds = new Rect();

    private View view;
    private boolean running;

    /**
     * startTime anchors the 2000 ms cycle; stopTime is nonzero only during the 1000 ms after stop
     * and is cleared once that tail has passed.
     */
    private long startTime, stopTime;

    /**
     * Fraction of half the width that drawCircle uses as its radius; when idle, draw shows the
     * circle only for values above 0 and at most 1.
     */
    private float scale;

    private int colorOne, colorTwo, colorThree, colorFour;

    public CircleLoadingDrawable(View view) {
        this.view = view;

        // The default colors are black at falling alpha, 0xB3, 0x80, 0x4D and 0x1A, about 70, 50,
        // 30 and 10 percent opacity.
        colorOne = 0xB3000000;
        colorTwo = 0x80000000;
        colorThree = 0x4D000000;
        colorFour = 0x1A000000;
    }

    /**
     * 画圆
     */
    private void drawPulse(Canvas canvas, float x, float y, int color, float f) {
        // Moves the origin to the center and scales by the interpolated f, so a circle whose
        // radius is x (half the width) grows as f rises. save and restore keep this transform out
        // of later draws.
        paint.setColor(color);
        canvas.save();
        canvas.translate(x, y);
        float interpolation = interpolator.getInterpolation(f);
        canvas.scale(interpolation, interpolation);
        canvas.drawCircle(0f, 0f, x, paint);
        canvas.restore();
    }
    /**
     * 画圆
     */
    private void drawCircle(Canvas canvas, int x, int y) {
        // The radius is scale times the center x: scale 0.5 on bounds 200 wide gives a circle of
        // radius 50.
        paint.setColor(colorOne);
        canvas.drawCircle((float) x, (float) y, scale * x, paint);
    }

    /**
     * 开始加载
     */
    void start() {
        // Ignored while already running, so repeated calls do not restart the cycle.
        if (!running) {
            scale = 0.0f;
            startTime = AnimationUtils.currentAnimationTimeMillis();
            running = true;
            view.postInvalidate();
        }
    }
    void setScale(float scale) {
        // A scale in (0, 1] makes an idle draw paint one circle of that fraction of half the
        // width.
        this.scale = scale;
        startTime = 0;

        ViewCompat.postInvalidateOnAnimation(view);
    }
    void setColors(int colorFirst, int colorSecond, int colorThird, int colorFourth) {
        colorOne = colorFirst;
        colorTwo = colorSecond;
        colorThree = colorThird;
        colorFour = colorFourth;
    }

    /**
     * 绘制界面
     */
    void draw(Canvas canvas) {

        int count;
        float width_f;
        long currentAnimationTimeMillis, diffInFrames, cycleCount;
        int width = bounds.width();
        int centralX = width / 2;
        int height = bounds.height();
        // centralY is measured up from bounds.bottom, while centralX is half the width with no
        // left offset.
        int centralY = bounds.bottom - height / 2;
        // The save count taken here is restored on every exit path, and the clip keeps the
        // drawColor fills inside the bounds.
        int saveCount = canvas.save();
        canvas.clipRect(bounds);
        if(running || (stopTime > 0)) {
            currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // diffInFrames is the position within the 2000 ms cycle, and width_f maps it to
            // 0..100. At 1230 ms after start, diffInFrames is 1230, width_f is 61.5 and cycleCount
            // is 0, because cycleCount stays 0 for the first 2 seconds.
            diffInFrames = ((currentAnimationTimeMillis - startTime) % 2000);
            count = 0;
            cycleCount = (currentAnimationTimeMillis - startTime) / 2000;
            width_f = (float) diffInFrames / 20.0f;
            // During the stop tail, drawing goes into a layer bounded by a rect that widens from
            // the center. Once 1000 ms have passed since stop, stopTime is cleared and no further
            // frame is drawn or requested.
            if(!running){
                if(currentAnimationTimeMillis - stopTime >= 1000){
                    stopTime = 0;
                    canvas.restoreToCount(saveCount);
                    return;
                }

                // f3 is the fraction of the tail that has elapsed. At 400 ms after stop it is 400
                // / 10 / 100 = 0.4, and the rect's half-width is half the width times the
                // interpolated 0.4.
                float f3 = ((currentAnimationTimeMillis - stopTime) % 1000) / 10.0f / 100.0f;
                float f4 = (float) (width / 2) * interpolator.getInterpolation(f3);
                rect.set((float) centralX - f4, 0, (float) centralX + f4, (float) height);
                canvas.saveLayerAlpha(rect, 0, 0);
                // count records that the stop layer was pushed; the static circle below is drawn
                // only in that case.
                count=1;
            }

            // The first cycle shows a solid colorOne background. Later cycles step the background
            // through colorFour, colorOne, colorTwo and colorThree, one per quarter of the cycle,
            // so width_f 61.5 gives colorTwo.
            if(cycleCount == 0) {
                canvas.drawColor(colorOne);
            }else{
                if(width_f >= 0.0f && width_f < 25.0f ) {
                    canvas.drawColor(colorFour);
                }else if(width_f >= 25.0f && width_f < 50.0f ) {
                    canvas.drawColor(colorOne);
                }else if(width_f >= 50.0f && width_f < 75.0f ){
                    canvas.drawColor(colorTwo);
                }else{
                    canvas.drawColor(colorThree);
                }
            }
            // Each pulse covers a 50-point window of width_f with its fraction rising from 0 to 1,
            // and the windows start 25 points apart. The first window starts at 0.5 to carry on
            // the colorOne pulse begun at 75 in the previous cycle. At width_f 61.5, colorThree is
            // drawn at 0.73 and colorFour at 0.23.
            if(width_f >= 0.0f && width_f <= 25.0f)
            {
                drawPulse(canvas, centralX, centralY, colorOne, 2.0f * (width_f + 25.0f) / 100.0f);
            }
            if(width_f >= 0.0f && width_f <= 50.0f)
            {
                drawPulse(canvas, centralX, centralY, colorTwo, 2.0f * width_f / 100.0f);
            }
            if(width_f >= 25.0f && width_f <= 75.0f )
            {
                drawPulse(canvas, centralX, centralY, colorThree, 2.0f * (width_f - 25.0f) / 100.0f);
            }
            if(width_f >= 50.0f && width_f <= 100.0f)
            {
                drawPulse(canvas, centralX, centralY, colorFour, 2.0f * (width_f - 50.0f) / 100.0f);
            }
            if(width_f >= 75.0f && width_f <= 100.0f)
            {
                drawPulse(canvas, centralX, centralY, colorOne, 2.0f * (width_f - 75.0f) / 100.0f);
            }
            // The stop layer is popped by restoreToCount, then the canvas is saved and clipped
            // again, so the static circle is drawn outside that layer.
            if(scale > 0.0f){
                if(count != 0){
                    canvas.restoreToCount(saveCount);
                    saveCount = canvas.save();
                    canvas.clipRect(bounds);
                    drawCircle(canvas, centralX, centralY);
                }
            }
            // Asks for the next animation frame, which keeps the loop going until the stop tail
            // ends.
            ViewCompat.postInvalidateOnAnimation(view);

        }else {
            // When idle, only a scale in (0, 1] draws the static circle; 0, negative values and
            // values above 1 leave the bounds empty.
            if ((scale <= 0.0f) || (scale > 1.0f))
            {

            }
            else this.drawCircle(canvas, centralX, centralY);
        }
        canvas.restoreToCount(saveCount);
    }

    void stop() {
        // Ignored unless running. Recording stopTime starts the 1000 ms tail that draw plays, and
        // scale is reset to 0 at the same time.
        if(running) {
            scale = 0.0f;
            stopTime = AnimationUtils.currentAnimationTimeMillis();
            running = false;
            view.postInvalidate();
        }
    }
    void setBounds(int left, int top, int right, int bottom)
    {
        // Must be set before drawing, because the default empty rect clips everything away.
        bounds.left = left;
        bounds.top = top;
        bounds.right = right;
        bounds.bottom = bottom;
    }
}
