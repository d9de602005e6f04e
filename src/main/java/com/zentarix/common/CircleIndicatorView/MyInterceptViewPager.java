/*
 * Only IllegalArgumentException is caught in the two touch handlers; any other exception from
 * ViewPager still propagates.
 */
package com.zentarix.common.CircleIndicatorView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 引导页用的 ViewPager：多指触摸时 ViewPager 偶尔会因为 pointer index 越界抛出
 * IllegalArgumentException（support 库的已知问题），这里拦下这个异常，把这次事件当作未处理，
 * 避免引导页崩溃。
 */
public class MyInterceptViewPager extends ViewPager {

    public MyInterceptViewPager(Context context) {
        super(context);
    }

    public MyInterceptViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false from intercept leaves the event to the children, while returning
            // false from onTouchEvent reports the event as not consumed.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
