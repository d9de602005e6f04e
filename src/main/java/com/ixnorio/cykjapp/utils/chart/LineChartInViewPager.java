/*
 * A LineChart that shares touch gestures with its parent view. On touch down it asks the parent
 * not to intercept. During a move it lets the parent intercept only when the finger has moved
 * clearly vertically. Every event still goes to LineChart's own handling.
 */
package com.ixnorio.cykjapp.utils.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.LineChart;

public class LineChartInViewPager extends LineChart {
    public LineChartInViewPager(Context context) {
        super(context);
        // Each constructor reads the scaled touch slop, because the field has no initializer and
        // onTouchEvent depends on it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public LineChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public LineChartInViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private int mTouchSlop;

    /**
     * Touch-down coordinates that each move is measured against; they are reset on every
     * ACTION_DOWN.
     */
    int move_x;
    int move_y;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN://请求父控件不拦截触摸事件

                move_x = (int) ev.getX();
                move_y = (int) ev.getY();

                getParent().requestDisallowInterceptTouchEvent(true);

                break;

            case MotionEvent.ACTION_MOVE://Y方向移动距离大于X方向，请求父控件拦截触摸事件
                int dy = (int) ev.getY();
                int dx = (int) ev.getX();
                // Example with slop 8: a move of dy 20 and dx 10 passes (20 > 8 and 10 < 16), so
                // the parent may take the gesture. A move of dx 20 fails, so the chart keeps it.
                if (Math.abs(dy - move_y) > mTouchSlop && Math.abs(dx - move_x) < mTouchSlop * 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The chart's own handling runs whatever the parent decision, so highlighting and dragging
        // still see every event.
        return super.onTouchEvent(ev);
    }
}
