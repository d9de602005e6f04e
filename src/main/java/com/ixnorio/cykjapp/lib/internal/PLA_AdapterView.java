/*
 * Abstract adapter-backed ViewGroup that holds the item click and long-click listeners and offers
 * position lookups through getAdapter. Subclasses supply the adapter, the visible range and how a
 * child maps to a position. Their touch handling calls performItemClick and performItemLongClick
 * to reach the listeners. The lookups shown here return an invalid value for a missing adapter or
 * a position outside the adapter's range instead of throwing.
 */
package com.ixnorio.cykjapp.lib.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * PLA（Pinterest Like Adapter）列表的基类：一个由 Adapter 提供子项的 ViewGroup，
 * 相当于 android.widget.AdapterView 的精简版。它保存子项点击、长按的监听，
 * 并提供按位置取数据、触发点击的公共方法；子项如何摆放由子类（PLA_AbsListView、
 * MultiColumnListView）决定。
 *
 * @param <T> 子项的 Adapter 类型
 */
public abstract class PLA_AdapterView<T extends Adapter> extends ViewGroup {

    /** 无效位置，与 AdapterView.INVALID_POSITION 相同。 */
    public static final int INVALID_POSITION = -1;
    /** 无效 id，与 AdapterView.INVALID_ROW_ID 相同。 */
    public static final long INVALID_ROW_ID = Long.MIN_VALUE;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public PLA_AdapterView(Context context) {
        super(context);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLA_AdapterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 子项点击回调，参数与 AdapterView.OnItemClickListener 一致。
     */
    public interface OnItemClickListener {
        /**
         * @param parent   被点击的列表
         * @param view     被点击的子项 View
         * @param position 子项在 Adapter 中的位置
         * @param id       Adapter.getItemId(position)
         */
        void onItemClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * 子项长按回调；返回 true 表示已消费。
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(PLA_AdapterView<?> parent, View view, int position, long id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // Setting a long-click listener also turns on long-clickability for the list itself.
        if (!isLongClickable()) {
            setLongClickable(true);
        }
        mOnItemLongClickListener = listener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    /**
     * 触发子项点击：有监听时播放点击音效并回调，返回 true；没有监听时返回 false。
     */
    public boolean performItemClick(View view, int position, long id) {
        if (mOnItemClickListener != null) {
            // The click sound plays before the listener runs.
            playSoundEffect(SoundEffectConstants.CLICK);
            mOnItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return false;
    }

    /**
     * 触发子项长按；没有监听或监听未消费时返回 false。
     */
    protected boolean performItemLongClick(View view, int position, long id) {
        boolean handled = false;
        if (mOnItemLongClickListener != null) {
            handled = mOnItemLongClickListener.onItemLongClick(this, view, position, id);
        }
        if (handled) {
            // Haptic feedback happens only when the listener consumed the press.
            performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
        }
        return handled;
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    /** 子项总数（Adapter 为空时为 0）。 */
    public int getCount() {
        T adapter = getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    /** 位置上的数据；越界或没有 Adapter 时返回 null。 */
    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // The adapter's count is read on each call, e.g. position 5 with 5 items returns null.
        return (adapter == null || position < 0 || position >= adapter.getCount()) ? null : adapter.getItem(position);
    }

    /** 位置上的 id；越界或没有 Adapter 时返回 INVALID_ROW_ID。 */
    public long getItemIdAtPosition(int position) {
        T adapter = getAdapter();
        return (adapter == null || position < 0 || position >= adapter.getCount()) ? INVALID_ROW_ID : adapter.getItemId(position);
    }

    /** 第一个（至少部分）可见子项的位置。 */
    public abstract int getFirstVisiblePosition();

    /** 最后一个（至少部分）可见子项的位置。 */
    public abstract int getLastVisiblePosition();

    /**
     * 给定子项 View（或其后代）所在的位置；不属于本列表时返回 INVALID_POSITION。
     */
    public int getPositionForView(View view) {
        View listItem = view;
        try {
            View v;
            // Climbs parent by parent until it reaches the direct child of this list. A null
            // parent throws NullPointerException and a parent that is not a View throws
            // ClassCastException; both mean the view is not inside this list.
            while (!this.equals(v = (View) listItem.getParent())) {
                listItem = v;
            }
        } catch (ClassCastException e) {
            return INVALID_POSITION;
        } catch (NullPointerException e) {
            return INVALID_POSITION;
        }
        // The child goes to the subclass's positionOfChild only if it really is a child here.
        return indexOfChild(listItem) >= 0 ? positionOfChild(listItem) : INVALID_POSITION;
    }

    /** 子项 View 对应的 Adapter 位置，由子类按自己的子项排列给出。 */
    protected abstract int positionOfChild(View child);
}
