/*
 * ScrollView that builds its own single child: a vertical LinearLayout holding a header
 * FrameLayout (the zoom view at index 0, under the header view) and a content FrameLayout, filled
 * through the three setters. onLayout records headerHeight, the resting header height. When the
 * view is at the top and the finger moves down, onTouchEvent raises the header's layout height by
 * half the movement, up to 1.8 times that height, and widens the zoom view to match. springBack
 * animates the height back. zooming and springAnimator keep onLayout from taking a stretched
 * height as the resting one.
 */
package com.ixnorio.cykjapp.view.colorForDrawer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 下拉放大头图的 ScrollView（个人中心）：顶部是头图区（放大图 zoomView 垫底，headerView 盖在上面），
 * 下面是内容。滚到顶后继续下拉，头图区按手指距离的一半变高、放大图随之放大；松手后弹回。
 */
public class PullToZoomScrollViewEx extends ScrollView {

    private static final float DAMPING = 0.5f;
    private static final float MAX_STRETCH = 1.8f;

    private final LinearLayout rootLayout;
    private final FrameLayout headerContainer;
    private final FrameLayout contentContainer;
    private View zoomView;
    private View headerView;

    private int headerHeight;
    private float lastY;
    private boolean zooming;
    private ValueAnimator springAnimator;

    public PullToZoomScrollViewEx(Context context) {
        this(context, null);
    }

    public PullToZoomScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // fillViewport stretches the content to at least the view's height when it is shorter.
        setFillViewport(true);
        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        headerContainer = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        rootLayout.addView(headerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootLayout.addView(contentContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // super.addView is used because this root layout is the single child a ScrollView allows.
        super.addView(rootLayout, -1, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** 头图区上层的视图（头像、昵称等） */
    public void setHeaderView(View view) {
        if (headerView != null) {
            headerContainer.removeView(headerView);
        }
        headerView = view;
        if (view != null) {
            headerContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** 头图区底层、下拉时放大的视图 */
    public void setZoomView(View view) {
        if (zoomView != null) {
            headerContainer.removeView(zoomView);
        }
        zoomView = view;
        if (view != null) {
            // Index 0 places the zoom view under the header view. MATCH_PARENT makes it fill
            // whatever height the container has at the moment.
            headerContainer.addView(view, 0, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** 头图下面的内容 */
    public void setScrollContentView(View view) {
        contentContainer.removeAllViews();
        if (view != null) {
            contentContainer.addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // headerHeight is updated only while the user is neither dragging nor watching the
        // spring-back animation. It stays 0 until the header has been laid out with a height, and
        // that blocks zooming.
        if (!zooming && (springAnimator == null || !springAnimator.isRunning())
                && headerContainer.getHeight() > 0) {
            headerHeight = headerContainer.getHeight();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // DOWN may be handled by a child, in which case onTouchEvent never sees it. Recording
            // the position here gives later move deltas a starting point.
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                float dy = y - lastY;
                lastY = y;
                if (headerHeight > 0 && getScrollY() == 0 && (dy > 0 || zooming)) {
                    // lp.height stays WRAP_CONTENT, which is negative, until the first stretch, so
                    // the recorded resting height is used instead.
                    int current = headerContainer.getLayoutParams().height > 0
                            ? headerContainer.getLayoutParams().height : headerHeight;
                    // Example with headerHeight 300: current 300 and a 40px pull give 300 + 20 =
                    // 320. The result is clamped between 300 and 540.
                    int target = (int) Math.max(headerHeight,
                            Math.min(headerHeight * MAX_STRETCH, current + dy * DAMPING));
                    // Once the height is back at rest, zooming turns false and the move passes to
                    // normal scrolling.
                    zooming = target > headerHeight;
                    setHeaderHeight(target);
                    if (zooming) {
                        // The move is consumed so the ScrollView does not scroll while the header
                        // is stretched.
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    springBack();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerContainer.getLayoutParams();
        lp.height = height;
        headerContainer.setLayoutParams(lp);
        if (zoomView != null && headerHeight > 0) {
            // The scale is the height ratio, for example 320 / 300 ≈ 1.067. It is applied only to
            // X, with the pivot at top center, so the zoom view widens equally on both sides.
            float scale = height / (float) headerHeight;
            zoomView.setPivotY(0);
            zoomView.setPivotX(zoomView.getWidth() / 2f);
            zoomView.setScaleX(scale);
        }
    }

    private void springBack() {
        int from = headerContainer.getLayoutParams().height;
        // The animation runs over 250 ms from the current layout height back to the resting
        // height, rescaling the zoom view on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(from, headerHeight);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        springAnimator = animator;
        animator.start();
        // zooming is cleared at once. While the animator runs, onLayout is still kept from
        // recording a height, and a new drag reads the current in-between height as its start.
        zooming = false;
    }
}
