/*
 * Subclasses BarChart so a bar chart inside a horizontally paging parent keeps horizontal drags
 * for itself and hands mostly vertical drags to that parent. On ACTION_DOWN it records where the
 * touch started and asks the parent not to intercept. Each ACTION_MOVE compares the distance from
 * that start with the system touch slop, then either releases or keeps that claim. Every event
 * still goes on to BarChart's own handling.
 */
package com.ixnorio.cykjapp.utils.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 解决与ViewPager滑动冲突的问题， 在ViewPager中使用的BarChart需要继承此类
 *
 */
public class BarChartInViewPager  extends BarChart {
    /**
     * Touch start in whole pixels, recorded on ACTION_DOWN and used as the reference for every
     * later ACTION_MOVE of the same gesture.
     */
    int move_x;
    int move_y;
    /**
     * Distance in pixels a finger may move before it counts as a drag, taken from
     * ViewConfiguration in each constructor.
     */
    private int mTouchSlop;
    public BarChartInViewPager(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public BarChartInViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public BarChartInViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                move_x = (int) event.getX();
                move_y = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) event.getY();
                int moveX = (int) event.getX();
                // Hands off only when the vertical move passes the slop and the horizontal move
                // stays under twice the slop. With a slop of 8, dy 12 and dx 10 releases the
                // parent, while dy 12 and dx 20 keeps the chart in control.
                if (Math.abs(moveY - move_y) > mTouchSlop && Math.abs(moveX - move_x) < mTouchSlop * 2) {
                    // 上下滑动时，事件交给viewpage
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Runs for every action, so the chart still highlights and drags normally; ACTION_UP and
        // ACTION_CANCEL change no parent state here.
        return super.onTouchEvent(event);
    }
}
