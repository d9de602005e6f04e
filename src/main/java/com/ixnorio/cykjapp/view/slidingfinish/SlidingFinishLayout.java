/*
 * Swipe-back container. bindActivity moves the first child of the window decor into this layout
 * and puts this layout in its place. onInterceptTouchEvent records the down point and whether it
 * lies in the left edge strip, then takes the gesture once a mostly horizontal rightward move
 * passes the slop. onTouchEvent translates the content, tracks velocity and, on release, calls
 * settle, which either animates the content off screen and finishes the activity or slides it back
 * to 0. dispatchDraw paints a fading shadow at the content's left edge while it is offset.
 */
package com.ixnorio.cykjapp.view.slidingfinish;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 右滑关闭页面：bindActivity 后把窗口内容包进本布局，从屏幕左边缘向右拖动时整页跟手移动，
 * 松手时拖过三分之一屏宽（或快速右滑）就滑出并关闭 Activity，否则弹回。
 */
public class SlidingFinishLayout extends FrameLayout {

    /**
     * Edge strip and shadow widths in dp; the constructor converts them to pixels.
     */
    private static final int EDGE_DP = 24;
    private static final int SHADOW_DP = 12;

    private Activity activity;
    private View content;
    private final int touchSlop;
    private final int edgeSize;
    private final int shadowWidth;
    private final int minFlingVelocity;
    private final Paint shadowPaint = new Paint();
    private float downX;
    private float downY;
    private boolean fromEdge;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public SlidingFinishLayout(Context context) {
        super(context);
        float d = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Eight times the system minimum, so velocity alone finishes the page only on a
        // deliberately fast swipe.
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity() * 8;
        edgeSize = (int) (EDGE_DP * d);
        shadowWidth = (int) (SHADOW_DP * d);
        setWillNotDraw(false);
    }

    /** 接管 activity 窗口的内容 */
    public void bindActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        // Returns without moving anything when there is no child or it is already wrapped; the
        // activity reference is still stored.
        if (decorChild == null || decorChild == this) {
            return;
        }
        // The child's old layout params are given to this layout so it takes the same slot, while
        // the child fills this layout.
        ViewGroup.LayoutParams lp = decorChild.getLayoutParams();
        // The child must be detached before addView, because a view cannot have two parents.
        decor.removeView(decorChild);
        content = decorChild;
        addView(decorChild, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.addView(this, 0, lp != null ? lp : new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates keep the edge test and distances independent of the
                // content's current translation.
                downX = ev.getRawX();
                downY = ev.getRawY();
                fromEdge = downX <= edgeSize;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (fromEdge) {
                    float dx = ev.getRawX() - downX;
                    float dy = Math.abs(ev.getRawY() - downY);
                    // Takes the gesture only when rightward travel beats both the slop and twice
                    // the vertical drift: dx 30 with dy 10 intercepts, dx 30 with dy 20 does not,
                    // leaving vertical scrolling to the children.
                    if (dx > touchSlop && dx > dy * 2) {
                        dragging = true;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only gestures that began in the edge strip drag; all others get FrameLayout's default
        // handling.
        if (content == null || !fromEdge) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming DOWN keeps the rest of the gesture coming here when no child consumed
                // it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                if (!dragging && dx > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Clamped at 0 so moving back left of the start point never shifts the content
                    // left.
                    content.setTranslationX(Math.max(0f, dx));
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Units of 1000 give velocity in pixels per second.
                velocityTracker.computeCurrentVelocity(1000);
                float vx = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    // Finishes past a third of the width (360px on a 1080px screen) or on a fast
                    // rightward fling.
                    boolean finish = content.getTranslationX() > getWidth() / 3f || vx > minFlingVelocity;
                    settle(finish);
                }
                // Cleared so the next gesture starts from a fresh edge test.
                dragging = false;
                fromEdge = false;
                return true;
            }
            default:
                return true;
        }
    }

    private void settle(final boolean finish) {
        // Finishing slides the content a full width so it is entirely off screen.
        float target = finish ? getWidth() : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(content.getTranslationX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                content.setTranslationX((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The isFinishing check avoids a second finish; the zero transition suppresses the
                // default exit animation because the page has already slid away.
                if (finish && activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (content != null && content.getTranslationX() > 0) {
            // 内容左侧的一道阴影
            float right = content.getTranslationX();
            // Fades from 1 at no offset to 0 at a full width; Math.max(1, …) avoids dividing by
            // zero before layout.
            float alpha = 1f - right / Math.max(1f, getWidth());
            shadowPaint.setShader(new LinearGradient(right - shadowWidth, 0, right, 0,
                    0x00000000, ((int) (0x55 * alpha) << 24), Shader.TileMode.CLAMP));
            canvas.drawRect(right - shadowWidth, 0, right, getHeight(), shadowPaint);
        }
    }
}
