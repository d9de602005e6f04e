package com.ixnorio.cykjapp.utils;

import android.widget.AbsListView;
import android.widget.ScrollView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AttachUtil {
    /****
     * RecyclerView item view 触及顶部检测
     * @param yRecyclerView
     * @return
     */
    public static  boolean isRecyclerViewAttach(SwipeRecyclerView yRecyclerView) {
        // A null or empty view counts as at the top. Only the first visible child is checked,
        // whichever adapter item it is.
        return yRecyclerView == null || yRecyclerView.getChildCount() <= 0 || yRecyclerView.getChildAt(0).getTop() >= 0;
    }


    /***
     * ListView item view 触及顶部检测
     * @param absListView
     * @return
     */

    public static  boolean isAdapterViewAttach(AbsListView absListView) {
        return absListView == null || absListView.getChildCount() <= 0 || absListView.getChildAt(0).getTop() >= 0;
    }

    /****
     * 滚动视图 scrollview 触及顶部检测
     * @param yRecyclerView
     * @return
     */
    public static  boolean isScrollViewAttach(ScrollView yRecyclerView) {
        return yRecyclerView == null || yRecyclerView.getScrollY() <= 0;
    }
}
