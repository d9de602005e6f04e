/*
 * Loading indicator in which a large ball slides back and forth over four fixed, evenly spaced
 * dots, growing each dot it nears and joining them with a pinched neck shape. `started` records
 * the caller's request, but the animator exists only while the view is attached and visible. The
 * attach and visibility callbacks drop the animator and recreate it through start(). onDraw
 * derives everything from `position`.
 */
package com.ixnorio.cykjapp.view.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 粘滞小球加载动画（看大图时的加载中）：一排固定的小点，一个大球来回滑过，
 * 靠近小点时两者之间拉出粘连的"颈部"（贝塞尔曲线），离开后断开。start() 开始，隐藏或移出窗口时停止。
 */
public class ViscosityLoadingView extends View {

    /**
     * The span is split into DOTS-1 gaps, so values below 2 make that divisor zero.
     */
    private static final int DOTS = 4;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path neck = new Path();
    private ValueAnimator animator;
    private float position; // 大球位置 0~1
    /**
     * Stays true after pause(), which is what lets reattachment or becoming visible resume the
     * animation.
     */
    private boolean started;

    public ViscosityLoadingView(Context context) {
        this(context, null);
    }

    public ViscosityLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViscosityLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    /** 开始动画 */
    public void start() {
        // The request is recorded before the guard, so a call made while detached or hidden takes
        // effect later from onAttachedToWindow or onVisibilityChanged; an existing animator means
        // the animation is already running.
        started = true;
        if (animator != null || !isAttachedToWindow() || getVisibility() != VISIBLE) {
            return;
        }
        // 0→1 with INFINITE repeats and REVERSE mode makes a ping-pong; the interpolator slows the
        // ball at each end.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                position = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * Nulls the animator so a later start() builds a fresh one; `started` is left untouched on
     * purpose.
     */
    private void pause() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pause();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only to this view's own visibility changes, not to changes reported for
        // ancestors.
        if (changedView == this) {
            if (visibility == VISIBLE) {
                if (started) {
                    start();
                }
            } else {
                pause();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Default size is 120×30 dp.
        setMeasuredDimension(resolveSize((int) (120 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // The ball is limited by half the height and by a quarter of each dot's share of the
        // width, then scaled by 0.8: at 120×30 px, min(15, 7.5) × 0.8 = 6.
        float bigR = Math.min(getHeight() / 2f, getWidth() / (DOTS * 4f)) * 0.8f;
        float smallR = bigR * 0.5f;
        // Inset by bigR at both ends so the ball stays fully inside the padding.
        float left = getPaddingLeft() + bigR;
        float right = getWidth() - getPaddingRight() - bigR;
        float span = right - left;
        float bx = left + span * position;
        canvas.drawCircle(bx, cy, bigR, paint);
        // Sticking reaches 60% of a dot spacing: in the example, span 108 gives spacing 36 and
        // stickDistance 21.6.
        float stickDistance = span / (DOTS - 1) * 0.6f;
        for (int i = 0; i < DOTS; i++) {
            float x = left + span * i / (DOTS - 1);
            float dist = Math.abs(bx - x);
            // 大球经过时小点被"吸"大一点
            float r = smallR * (1f + 0.4f * Math.max(0f, 1f - dist / stickDistance));
            canvas.drawCircle(x, cy, r, paint);
            // The neck is drawn only once the ball's edge has left the dot's center and is still
            // within range; stretch nears 1 at the far limit.
            if (dist > bigR && dist < stickDistance) {
                drawNeck(canvas, x, r, bx, bigR, cy, dist / stickDistance);
            }
        }
    }

    /** 两圆之间的粘连：上下两条向内收的二次贝塞尔曲线围成的区域，越远越细 */
    private void drawNeck(Canvas canvas, float x1, float r1, float x2, float r2, float cy, float stretch) {
        float mid = (x1 + x2) / 2f;
        // The waist thins linearly with stretch and reaches 0 at stretch 1, where the curves pinch
        // together.
        float waist = Math.min(r1, r2) * (1f - stretch) * 0.8f;
        float h1 = r1 * 0.7f;
        float h2 = r2 * 0.7f;
        neck.reset();
        // Outline: top curve from dot to ball, straight down at the ball, then bottom curve back
        // to the dot.
        neck.moveTo(x1, cy - h1);
        neck.quadTo(mid, cy - waist, x2, cy - h2);
        neck.lineTo(x2, cy + h2);
        neck.quadTo(mid, cy + waist, x1, cy + h1);
        neck.close();
        canvas.drawPath(neck, paint);
    }
}
