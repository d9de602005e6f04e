/* Stand-in for the SwipeMenuLayout library (not served): com.mcxtzhang.swipemenulib.SwipeMenuLayout, written from the project's callers.
 * A ViewGroup whose first child is the content and whose other children are menu buttons, laid out beside the
 * content and revealed by a sideways swipe. XML attributes read by name: swipeEnable, ios, leftSwipe. */
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class SwipeMenuLayout extends ViewGroup {

    /** The one menu that is open now, if any: opening another closes it. */
    private static SwipeMenuLayout openedView;

    private boolean swipeEnable = true;
    /** iOS-like: while a menu is open, a touch on another row only closes that menu. */
    private boolean ios = true;
    /** true: swipe left and the menu sits on the right; false: swipe right, menu on the left. */
    private boolean leftSwipe = true;

    private final int touchSlop;
    private final int maxVelocity;
    private int menuWidth;
    private float downX, downY, lastX;
    private boolean dragging;
    private boolean blocked;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are matched here by bare name in any namespace, with no styled attributes or
     * theme defaults, whereas the library reads swipeEnable, ios and leftSwipe through its own
     * declared styleable.
     */
    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        maxVelocity = vc.getScaledMaximumFlingVelocity();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("swipeEnable".equals(name)) swipeEnable = attrs.getAttributeBooleanValue(i, true);
                else if ("ios".equals(name)) ios = attrs.getAttributeBooleanValue(i, true);
                else if ("leftSwipe".equals(name)) leftSwipe = attrs.getAttributeBooleanValue(i, true);
            }
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) quickClose();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }

    /** The menu that is open now, or null. */
    public static SwipeMenuLayout getViewCache() {
        return openedView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setClickable(true);
        menuWidth = 0;
        int contentWidth = 0;
        int contentHeight = 0;
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (first) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                contentWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                first = false;
            }
        }
        first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (first) {
                first = false;
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childHeight = lp.height == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, contentHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY), lp.topMargin + lp.bottomMargin, lp.height);
            int childWidth = lp.width >= 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidth, childHeight);
            menuWidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int right = left;
        int menuLeftEdge = left;
        int top = getPaddingTop();
        boolean first = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (first) {
                int cl = left + lp.leftMargin;
                child.layout(cl, top + lp.topMargin, cl + w, top + lp.topMargin + h);
                right = cl + w + lp.rightMargin;
                first = false;
            } else if (leftSwipe) {
                int cl = right + lp.leftMargin;
                child.layout(cl, top + lp.topMargin, cl + w, top + lp.topMargin + h);
                right = cl + w + lp.rightMargin;
            } else {
                int cr = menuLeftEdge - lp.rightMargin;
                child.layout(cr - w, top + lp.topMargin, cr, top + lp.topMargin + h);
                menuLeftEdge = cr - w - lp.leftMargin;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                blocked = false;
                if (animator != null) animator.cancel();
                if (openedView != null && openedView != this) {
                    openedView.smoothClose();
                    if (ios) {
                        blocked = true;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getRawX();
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking.
                if (!dragging && getScrollX() != 0 && isOnContent(ev.getX())) {
                    smoothClose();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isOnContent(float x) {
        float pos = x + getScrollX();
        return pos >= getPaddingLeft() && pos <= getWidth() - getPaddingRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        if (blocked) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) blocked = false;
            return true;
        }
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE: {
                if (!dragging) {
                    float dx = ev.getRawX() - downX;
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                        dragging = true;
                        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                if (dragging) {
                    scrollBy((int) (lastX - ev.getRawX()), 0);
                    clampScroll();
                    lastX = ev.getRawX();
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                    float vx = velocityTracker.getXVelocity();
                    boolean open;
                    if (Math.abs(vx) > 1000) {
                        open = leftSwipe ? vx < 0 : vx > 0;
                    } else {
                        open = Math.abs(getScrollX()) > menuWidth * 0.3f;
                    }
                    if (open) smoothExpand();
                    else smoothClose();
                    dragging = false;
                    releaseVelocity();
                    return true;
                }
                releaseVelocity();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void releaseVelocity() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void clampScroll() {
        int x = getScrollX();
        if (leftSwipe) x = Math.max(0, Math.min(menuWidth, x));
        else x = Math.max(-menuWidth, Math.min(0, x));
        if (x != getScrollX()) scrollTo(x, 0);
    }

    /** Opens the menu with an animation. */
    public void smoothExpand() {
        openedView = this;
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    /** Closes the menu with an animation. */
    public void smoothClose() {
        if (openedView == this) openedView = null;
        animateTo(0);
    }

    /** Closes the open menu at once. */
    public void quickClose() {
        if (animator != null) animator.cancel();
        if (openedView == this) openedView = null;
        scrollTo(0, 0);
    }

    private void animateTo(int target) {
        if (animator != null) animator.cancel();
        if (getScrollX() == target) return;
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(250);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openedView == this) {
            openedView = null;
        }
        if (animator != null) animator.cancel();
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
