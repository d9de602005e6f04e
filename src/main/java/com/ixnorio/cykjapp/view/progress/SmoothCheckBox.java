/*
 * Draws a circular checkbox: a ring, plus a growing filled disc and a white tick that is traced in
 * stroke by stroke. The state is held in `checked` and in `fraction`, the drawn progress from 0 to
 * 1. setChecked either jumps fraction to its target or animates it from its current value, and
 * onDraw renders only from fraction. A click calls toggle(), which asks for animation; the
 * single-argument Checkable setChecked does not animate.
 */
package com.ixnorio.cykjapp.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * 圆形勾选框：未选中为灰色圆圈，选中时圆内填充主题色并画出白色对勾（可带动画）。点击切换。
 */
public class SmoothCheckBox extends View implements Checkable {

    /**
     * Animation length in milliseconds.
     */
    private static final long DURATION = 250;

    private boolean checked;
    private float fraction;        // 0 未选中 ~ 1 选中
    /**
     * At most one animator runs; setChecked cancels it first, so a quick second tap restarts from
     * the current fraction instead of two animators fighting.
     */
    private ValueAnimator animator;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paths are reused on every draw; tickSegment receives only the visible part of tickPath.
     */
    private final Path tickPath = new Path();
    private final Path tickSegment = new Path();

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * d);
        ringPaint.setColor(Color.parseColor("#C7C7CC"));
        fillPaint.setColor(Color.parseColor("#1E88E5"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setStrokeJoin(Paint.Join.ROUND);
        tickPaint.setStrokeWidth(2f * d);
        tickPaint.setColor(Color.WHITE);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /** @param animate 是否播放勾选动画 */
    public void setChecked(boolean checked, boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // `changed` must be read before the field is overwritten. Animation happens only for a
        // real change on an attached view; otherwise fraction snaps so an off-screen view shows
        // its final state.
        boolean changed = this.checked != checked;
        this.checked = checked;
        float target = checked ? 1f : 0f;
        if (animate && changed && isAttachedToWindow()) {
            // Starts from the current fraction rather than 0 or 1, so reversing mid-animation
            // continues from where the drawing is.
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fraction = target;
            invalidate();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is a 22dp square; resolveSize lets an exact or smaller parent spec override
        // it.
        int want = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(want, widthMeasureSpec), resolveSize(want, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Radius is half the smaller padded side minus the stroke width so the ring is not
        // clipped; if that leaves nothing positive, nothing is drawn.
        float r = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - ringPaint.getStrokeWidth();
        if (r <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, r, ringPaint);
        if (fraction > 0f) {
            // The disc reaches full size at fraction 0.8 (0.8 × 1.25 = 1), and half a stroke is
            // added so it covers the inner half of the ring.
            canvas.drawCircle(cx, cy, r * Math.min(1f, fraction * 1.25f) + ringPaint.getStrokeWidth() / 2f, fillPaint);
            tickPath.reset();
            // All tick points are fractions of r, so the tick scales with the view.
            tickPath.moveTo(cx - r * 0.45f, cy + r * 0.02f);
            tickPath.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tickPath.lineTo(cx + r * 0.5f, cy - r * 0.3f);
            PathMeasure pm = new PathMeasure(tickPath, false);
            tickSegment.reset();
            // 对勾在填充过半后逐步画出
            pm.getSegment(0, pm.getLength() * Math.max(0f, (fraction - 0.3f) / 0.7f), tickSegment, true);
            canvas.drawPath(tickSegment, tickPaint);
        }
    }
}
