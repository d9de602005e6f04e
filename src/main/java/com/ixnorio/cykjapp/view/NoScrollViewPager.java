/*
 * ViewPager whose swipe paging can be switched off with setNoScroll, which leaves page changes to
 * setCurrentItem.
 */
package com.ixnorio.cykjapp.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可禁止手势滑动的 ViewPager：setNoScroll(true) 后只能通过 setCurrentItem 切页（配合顶部标签使用）。
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While noScroll is set, this returns false without calling super, so the pager neither
        // consumes a drag nor starts one.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here while paging is off means the pager never takes events from its
        // children, so buttons and lists inside the pages still get their touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // 禁止滑动时点标签直接跳页，不播放跨多页的滑动动画
        super.setCurrentItem(item, !noScroll);
    }
}
