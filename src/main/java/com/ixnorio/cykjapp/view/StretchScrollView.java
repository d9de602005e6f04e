/*
 * ScrollView that, once its child is scrolled to the top or bottom, moves that child by re-laying
 * it out to follow the finger, then animates it back on release. dispatchTouchEvent passes every
 * event to handleStretch before normal scrolling runs. The fields lastY, stretching and normal
 * carry the drag state between events. normal holds the child's bounds from the first stretched
 * move, so springBack can put them back.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * 可拉伸的 ScrollView：滚到顶或底后继续拖动，内容跟随手指移动（阻尼 1/2），松手后弹回原位。
 */
public class StretchScrollView extends ScrollView {

    private static final float DAMPING = 0.5f;
    private static final int BACK_DURATION = 250;

    private View inner;
    private float lastY;
    private boolean stretching;
    private final Rect normal = new Rect();

    public StretchScrollView(Context context) {
        super(context);
        init();
    }

    public StretchScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The built-in overscroll glow is turned off so it does not show together with the
        // stretch.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The child is also tracked from addView, which covers views added in code. The most
        // recently added child is the one that gets stretched.
        inner = child;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (inner != null) {
            handleStretch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void handleStretch(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float y = ev.getY();
                // lastY - y is positive when the finger moves up. The value is halved and
                // truncated: a 30px upward move gives dy 15 and lifts the content 15px, while a
                // 1px move gives 0.
                int dy = (int) ((lastY - y) * DAMPING);
                lastY = y;
                if (isAtEdge(dy)) {
                    if (!stretching) {
                        // The resting bounds are saved once per drag, before the first shift, so
                        // springBack can return to them.
                        normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
                        stretching = true;
                    }
                    inner.layout(inner.getLeft(), inner.getTop() - dy, inner.getRight(), inner.getBottom() - dy);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (stretching) {
                    springBack();
                }
                break;
            default:
                break;
        }
    }

    private boolean isAtEdge(int dy) {
        if (stretching) {
            return true;
        }
        int offset = inner.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        // At the top, only a downward pull (dy < 0) stretches; at the bottom, only an upward push
        // does. Math.max(0, offset) makes content shorter than the view count as being at the
        // bottom when scrollY is 0. Once stretching starts, every move counts, so moving back also
        // carries the child back.
        return (dy < 0 && scrollY == 0) || (dy > 0 && scrollY >= Math.max(0, offset));
    }

    private void springBack() {
        // The start offset must be read before the child is re-laid out below. The animation then
        // runs from the old visual position to the restored layout.
        TranslateAnimation ta = new TranslateAnimation(0, 0, inner.getTop() - normal.top, 0);
        ta.setDuration(BACK_DURATION);
        inner.startAnimation(ta);
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);
        stretching = false;
    }
}
