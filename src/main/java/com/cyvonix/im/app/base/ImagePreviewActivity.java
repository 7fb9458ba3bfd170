/*
 * Shows one image full screen and lets the user drag it and pinch-zoom it. initView picks the
 * image source (a Bitmap extra, a URL string loaded with Picasso, or a bundled drawable when there
 * is no intent) and reads the screen size. applyImageSize then fits the image at its smallest
 * scale and centres it. During a gesture, onTouch saves the matrix when the gesture starts,
 * handleDrag rebuilds matrix from savedMatrix plus the finger offset or pinch ratio, and
 * checkScaleBounds clamps the zoom and recentres before the matrix goes to the ImageView.
 */
package com.cyvonix.im.app.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyvonix.im.app.R;
import com.cyvonix.im.app.util.ImageUtils;

public class ImagePreviewActivity extends Activity implements View.OnTouchListener {

    private ImageView previewView;

    private Bitmap bitmap;

    private String imageUrl;

    /**
     * Finger position at ACTION_DOWN. A drag is measured from here and not from the previous move,
     * because each move rebuilds the matrix from savedMatrix.
     */
    private PointF lastPoint = new PointF();

    /**
     * Pinch centre, computed once when the second finger lands; every zoom step in the gesture
     * scales around this fixed point.
     */
    private PointF midPoint = new PointF();

    /**
     * Pinches whose fingers are closer than this many pixels are ignored, which also keeps
     * oldDistance well above zero when it is used as a divisor.
     */
    private final float minPinchDistance = 10f;

    private float oldDistance;

    private final int MODE_NONE = 0;

    private final int MODE_DRAG = 1;

    private final int MODE_ZOOM = 2;

    private int touchMode = MODE_NONE;

    private Matrix matrix = new Matrix();

    /**
     * Snapshot of matrix at the start of a drag or pinch; each move applies its change to this
     * copy rather than piling up on matrix.
     */
    private Matrix savedMatrix = new Matrix();

    // 屏幕宽高
    private int screenHeight = 480;

    private int screenWidth = 320;

    // 图像原始宽高
    private int imageWidth;

    private int imageHeight;

    // 缩放比例范围
    private float minScale = 1.0f;

    /**
     * Upper zoom bound; checkScaleBounds enforces it only while touchMode is MODE_ZOOM.
     */
    private float maxScale = 10f;

    private float currentScale = 1.0f;

    private void initView() {
        previewView = (ImageView) findViewById(R.id.iv_preview);
        previewView.setOnTouchListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // ProfileActivity passes the avatar itself as a Bitmap; a url string is loaded with Picasso.
            if (intent.getExtras().get("image") instanceof Bitmap) {
                previewView.setImageBitmap((Bitmap) intent.getParcelableExtra("image"));
            } else {
            imageUrl = intent.getExtras().getString("image");
            com.squareup.picasso.Picasso.with(getApplicationContext())
                    .load(imageUrl).placeholder(R.drawable.ic_launcher_le_144)
                    .into(previewView, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            // Once Picasso has put the real image in the view, read it again and
                            // refit, because the fit done just after the load started may have
                            // measured the placeholder.
                            bitmap = ImageUtils.drawableToBitmap(previewView.getDrawable());
                            applyImageSize();
                        }

                        @Override
                        public void onError() {
                        }
                    });
            }
            // The load runs asynchronously, so the drawable here may still be the placeholder;
            // onSuccess redoes the fit with the loaded image.
            bitmap = ImageUtils.drawableToBitmap(previewView.getDrawable());
        }
        else {
            bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_le_144);
        }
        WindowManager wm = this.getWindowManager();
        // Full display pixel sizes serve as the viewport for both the fit and the centring.
        screenHeight = wm.getDefaultDisplay().getHeight();
        screenWidth = wm.getDefaultDisplay().getWidth();
        applyImageSize();
    }

    /**
     * Needs bitmap and the screen size to be set first. It replaces the whole matrix, so any
     * current zoom or pan is discarded.
     */
    private void applyImageSize() {
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
        minScale = calcMinScale();
        matrix.setScale(minScale, minScale);
        centerImage();
        previewView.setImageMatrix(matrix);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        initView();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ImageView image = (ImageView) view;
        // 处理双指缩放情况,多指在此处理
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:// 按下
                savedMatrix.set(matrix);
                lastPoint.set(event.getX(), event.getY());
                touchMode = MODE_DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:// 双指触屏
                oldDistance = spacing(event);
                // If the two fingers are too close together, the mode stays MODE_DRAG and the
                // second finger has no effect.
                if (oldDistance > minPinchDistance) {
                    savedMatrix.set(matrix);
                    calcMidPoint(event);
                    touchMode = MODE_ZOOM;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:// 双触点松开
                // After one finger lifts, the remaining finger does nothing until a fresh
                // ACTION_DOWN starts a new drag.
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:// 松开
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:// 滑动
                handleDrag(event);
                break;
        }
        // Runs after every event, including down and up, so the image is clamped and recentred
        // each time.
        checkScaleBounds();
        image.setImageMatrix(matrix);
        return true;// indicate event was handled
    }

    private void handleDrag(MotionEvent event) {
        float newDistance;
        switch (touchMode) {
            case MODE_DRAG:
                matrix.set(savedMatrix);
                // Total offset since the gesture began, applied to the saved matrix.
                matrix.postTranslate(event.getX() - lastPoint.x, event.getY() - lastPoint.y);
                break;
            case MODE_ZOOM:
                newDistance = spacing(event);
                if (newDistance > minPinchDistance) {
                    matrix.set(savedMatrix);
                    // Example: the fingers start 200 px apart and are now 300 px apart, so 1.5 is
                    // applied to the saved matrix. Zoom is therefore relative to the gesture
                    // start, not to the previous event.
                    float scale = newDistance / oldDistance;
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                }
                break;
        }
    }

    // 计算两个触点距离
    private float spacing(MotionEvent event) {
        // Reads pointers 0 and 1, so it is only called once a second finger is down (pointer-down
        // or zoom mode).
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 计算两个触点中心
    private void calcMidPoint(MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midPoint.set(x / 2, y / 2);
    }

    // 图片居中显示
    private void centerImage() {
        // Maps the image bounds through the current matrix. On each axis an image smaller than the
        // screen is centred; a larger one is shifted only to close a gap at an edge.
        float deltaX = 0;
        float deltaY = 0;
        RectF rect = new RectF(0, 0, imageWidth, imageHeight);
        matrix.mapRect(rect);
        float height = rect.height();
        float width = rect.width();
        if (width < screenWidth) {
            // Example: screenWidth 320, mapped width 200, left 10 gives 160 - 100 - 10 = 50, so
            // the left edge moves to 60 and the image is centred. screenWidth / 2 is integer
            // division.
            deltaX = screenWidth / 2 - width / 2 - rect.left;
        }
        else if (rect.left > 0) {
            deltaX = -rect.left;
        }
        else if (rect.right < screenWidth) {
            deltaX = screenWidth - rect.right;
        }
        if (height < screenHeight) {
            deltaY = screenHeight / 2 - height / 2 - rect.top;
        }
        else if (rect.top > 0) {
            deltaY = -rect.top;
        }
        else if (rect.bottom < screenHeight) {
            deltaY = screenHeight - rect.bottom;
        }
        matrix.postTranslate(deltaX, deltaY);
    }

    // 计算最小缩放比例
    private float calcMinScale() {
        // Takes the smaller of the width and height ratios so the whole image fits, then caps it
        // at 1 so small images are not enlarged. Example: a 320x480 screen and a 640x480 image
        // give 0.5 and 1.0, so 0.5.
        float minScale = (float) screenWidth / (float) imageWidth;
        float heightScale = (float) screenHeight / (float) imageHeight;
        if (!(minScale < heightScale)) {
            minScale = heightScale;
        }
        if (minScale > 1) {
            minScale = 1;
        }
        return minScale;
    }

    // 检查是否超出大小限制
    private void checkScaleBounds() {
        currentScale = getCurrentScale();
        if (touchMode == MODE_ZOOM) {
            if (currentScale < minScale) {
                // setScale also clears the translation; the centerImage call that follows puts the
                // image back in place.
                matrix.setScale(minScale, minScale);
            }
            if (currentScale > maxScale) { // 超过最大放大比例
                // Going back to savedMatrix restores the zoom from the start of the gesture, not
                // exactly maxScale.
                matrix.set(savedMatrix);
            }
        }
        centerImage();
    }

    // 获取当前缩放比例
    private float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // MSCALE_X equals the zoom only because this matrix only ever gets uniform scales and
        // translations.
        return values[Matrix.MSCALE_X];
    }

}
