/*
 * ImageView with pinch zoom, panning, double-tap zoom and optional two-finger rotation, all active
 * only after enable(). baseMatrix fits the image centered in the content area, and suppMatrix
 * collects the user's gestures. applyMatrix combines the two into drawMatrix for display. Touch
 * events feed the scale detector, the rotation tracker and the gesture detector in that order. On
 * release, settle() brings scale, rotation and position back into bounds. A new frame size
 * rebuilds baseMatrix, and a new drawable also clears suppMatrix.
 */
package com.ixnorio.cykjapp.view.ImageView.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放查看的大图：enable() 后支持双指缩放、拖动、双击放大/还原；
 * enableRotate() 后还可双指旋转，松手时对齐到最近的 90°。未 enable 时就是普通 ImageView。
 */
public class PhotoView extends ImageView {

    /**
     * Upper pinch limit relative to the fitted size; the lower pinch limit is 0.5.
     */
    private static final float MAX_SCALE = 5f;
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    private boolean zoomEnabled;
    private boolean rotateEnabled;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF tmpRect = new RectF();
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    /**
     * Accumulated rotation in degrees from the rotate gesture, which settle snaps to a multiple of
     * 90.
     */
    private float rotation;
    /**
     * NaN means there is no previous two-finger angle, so the next move only records a starting
     * angle.
     */
    private float lastAngle = Float.NaN;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = currentScale();
                float factor = detector.getScaleFactor();
                float target = current * factor;
                if (target > MAX_SCALE) {
                    // Clamps the step so the total stays within 0.5 to 5. At scale 4 a factor of
                    // 1.5 would give 6, so it becomes 5/4 = 1.25.
                    factor = MAX_SCALE / current;
                } else if (target < 0.5f) {
                    factor = 0.5f / current;
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning pauses while pinching, so the two gestures do not both move the image.
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                suppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above about 1x a double tap resets zoom and rotation; otherwise it zooms 2.5x
                // around the tap point.
                if (currentScale() > 1.05f) {
                    suppMatrix.reset();
                    rotation = 0;
                } else {
                    suppMatrix.postScale(DOUBLE_TAP_SCALE, DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Single taps still reach any OnClickListener.
                return performClick();
            }
        });
    }

    /** 打开缩放手势 */
    public void enable() {
        zoomEnabled = true;
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        super.setScaleType(ScaleType.MATRIX);
        resetBase();
    }

    /** 打开旋转手势 */
    public void enableRotate() {
        rotateEnabled = true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoomEnabled) {
            // A new image starts unzoomed and unrotated.
            suppMatrix.reset();
            rotation = 0;
            resetBase();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (zoomEnabled) {
            // A size change refits the image without clearing the user's zoom.
            resetBase();
        }
        return changed;
    }

    /** 基础矩阵：图片居中完整显示 */
    private void resetBase() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        // Returns early while the layout or image size is unknown; setFrame calls this again once
        // the view has a size.
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        baseMatrix.reset();
        baseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + vw, getPaddingTop() + vh),
                Matrix.ScaleToFit.CENTER);
        applyMatrix();
    }

    private float currentScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        // The length of the first column gives the scale even when rotated. Scale 2 rotated 90°
        // has MSCALE_X 0 and MSKEW_Y 2, which gives 2.
        return (float) Math.sqrt(v[Matrix.MSCALE_X] * v[Matrix.MSCALE_X] + v[Matrix.MSKEW_Y] * v[Matrix.MSKEW_Y]);
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after baseMatrix, so gestures act in view coordinates on
        // the already fitted image.
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    /** 松手后：缩小过头的弹回 1 倍，图片比视图小时居中，比视图大时不留白边 */
    private void settle() {
        if (currentScale() < 1f) {
            float f = 1f / currentScale();
            // Scales back up about the view center, so the fitted size is the minimum after
            // release.
            suppMatrix.postScale(f, f, getWidth() / 2f, getHeight() / 2f);
        }
        if (rotateEnabled && rotation != 0) {
            // Rounds to the nearest quarter turn: 50° becomes 90° through a further 40° rotation,
            // and −130° becomes −90°. Keeping rotation modulo 360 stops it growing without bound.
            float snapped = Math.round(rotation / 90f) * 90f;
            suppMatrix.postRotate(snapped - rotation, getWidth() / 2f, getHeight() / 2f);
            rotation = snapped % 360;
        }
        Drawable d = getDrawable();
        if (d != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(suppMatrix);
            tmpRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Maps the image rectangle into view coordinates to find where its edges now lie.
            drawMatrix.mapRect(tmpRect);
            float dx = 0, dy = 0;
            // A dimension that fits the view is centered. A larger one is shifted only when an
            // edge has pulled inside the view, which closes the gap. This uses the full view size,
            // not the padded area.
            if (tmpRect.width() <= getWidth()) {
                dx = (getWidth() - tmpRect.width()) / 2f - tmpRect.left;
            } else if (tmpRect.left > 0) {
                dx = -tmpRect.left;
            } else if (tmpRect.right < getWidth()) {
                dx = getWidth() - tmpRect.right;
            }
            if (tmpRect.height() <= getHeight()) {
                dy = (getHeight() - tmpRect.height()) / 2f - tmpRect.top;
            } else if (tmpRect.top > 0) {
                dy = -tmpRect.top;
            } else if (tmpRect.bottom < getHeight()) {
                dy = getHeight() - tmpRect.bottom;
            }
            suppMatrix.postTranslate(dx, dy);
        }
        applyMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Every event goes to each detector so that each one sees a complete event stream.
        scaleDetector.onTouchEvent(event);
        if (rotateEnabled) {
            handleRotate(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Release clears the rotation start angle and settles the image.
            lastAngle = Float.NaN;
            settle();
        }
        // 放大后拖动时不让外层 ViewPager 抢走事件
        if (getParent() != null) {
            // Parent interception is blocked while zoomed past 1.01 or while more than one finger
            // is down; at the fitted scale a one-finger swipe can still go to the parent.
            getParent().requestDisallowInterceptTouchEvent(currentScale() > 1.01f || event.getPointerCount() > 1);
        }
        // Always consumes the event, so later move and up events keep arriving here.
        return true;
    }

    private void handleRotate(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            lastAngle = Float.NaN;
            return;
        }
        // Angle in degrees of the line from the first pointer to the second.
        float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        // Rotation is applied only on moves made after a start angle is known; a pointer-down just
        // records the angle.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !Float.isNaN(lastAngle)) {
            float delta = angle - lastAngle;
            float px = (event.getX(0) + event.getX(1)) / 2f;
            float py = (event.getY(0) + event.getY(1)) / 2f;
            // Rotates about the midpoint between the two fingers.
            suppMatrix.postRotate(delta, px, py);
            rotation += delta;
            applyMatrix();
        }
        lastAngle = angle;
    }
}
