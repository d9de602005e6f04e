/*
 * Custom ViewGroup that turns a list of CalendarBean into child views through the adapter and lays
 * them out seven per row. setAdapter and setData both rebuild every child, handing the old view at
 * the same index back to the adapter as convertView. The selection is kept in selectPosition and
 * mirrored into each child's selected state. Measuring and layout use the same column width, which
 * is the width minus padding divided by seven. Each row is as tall as its tallest cell, and every
 * cell is centred in its slot.
 */
package com.zentarix.common.Calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个月的月历网格：7 列（星期日到星期六），行数按这个月需要的周数（4-6 行）。
 * 每一格的 View 由 {@link CaledarAdapter} 提供，点击某一格时把它设为选中（View.setSelected）
 * 并回调 {@link OnItemClickListener}。
 */
public class CalendarView extends ViewGroup {

    private static final int COLUMNS = 7;

    /** 月历格子的点击回调：v 为被点的格子，position 为格子序号（从 0 开始），bean 为这一天。 */
    public interface OnItemClickListener {
        void onItemClick(View v, int position, CalendarBean bean);
    }

    private final List<CalendarBean> data = new ArrayList<>();
    private CaledarAdapter adapter;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means no cell is selected; setData resets the selection to this value.
     */
    private int selectPosition = -1;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CaledarAdapter adapter) {
        this.adapter = adapter;
        rebuildCells();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** 设置要显示的日期格子（通常一整月再补齐首尾周）。 */
    public void setData(List<CalendarBean> beans) {
        data.clear();
        if (beans != null) {
            data.addAll(beans);
        }
        // The selection is reset before the rebuild, so new data starts with no cell selected
        // until setSelectPosition is called.
        selectPosition = -1;
        rebuildCells();
    }

    /** 选中某一格（-1 表示不选）。 */
    public void setSelectPosition(int position) {
        selectPosition = position;
        // Only existing children are updated. A position past the child count selects nothing, but
        // the value is kept and applied at the next rebuild.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }

    private void rebuildCells() {
        // Without an adapter no cells can be made, so any old children are cleared.
        if (adapter == null) {
            removeAllViews();
            return;
        }
        // The old children are saved before removeAllViews so that the view at the same index can
        // be passed back as convertView.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            final int position = i;
            final CalendarBean bean = data.get(i);
            View convertView = i < old.size() ? old.get(i) : null;
            View cell = adapter.getView(convertView, this, bean);
            // A view still attached to a parent is detached first, because addView throws when the
            // child already has a parent.
            if (cell.getParent() instanceof ViewGroup) {
                ((ViewGroup) cell.getParent()).removeView(cell);
            }
            cell.setSelected(i == selectPosition);
            // Each listener captures its own position and bean. The click selects the cell before
            // notifying the listener, so the listener sees the new selection.
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectPosition(position);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position, bean);
                    }
                }
            });
            addView(cell);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width the view falls back to its minimum width, which can make the
        // columns zero wide.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth();
        }
        // For example, a width of 720 with 20 of padding on each side gives 680 / 7 = 97 per
        // column, and the 1 left over stays unused.
        int columnWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / COLUMNS);
        // Ceiling division: 35 children make 5 rows and 36 make 6.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom();
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int col = 0; col < COLUMNS; col++) {
                int index = row * COLUMNS + col;
                if (index >= getChildCount()) {
                    break;
                }
                View child = getChildAt(index);
                child.measure(cellWidthSpec(child, columnWidth), cellHeightSpec(child, columnWidth));
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            height += rowHeight;
        }
        // resolveSize lets an exact or at-most parent height replace or cap the summed row
        // heights.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private static int cellWidthSpec(View child, int columnWidth) {
        LayoutParams lp = child.getLayoutParams();
        // A fixed width is exact but capped at the column width. WRAP_CONTENT may use up to the
        // column width, and MATCH_PARENT or missing params fill the column.
        if (lp != null && lp.width >= 0) {
            return MeasureSpec.makeMeasureSpec(Math.min(lp.width, columnWidth), MeasureSpec.EXACTLY);
        }
        if (lp != null && lp.width == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
    }

    private static int cellHeightSpec(View child, int columnWidth) {
        LayoutParams lp = child.getLayoutParams();
        // A fixed height is exact and WRAP_CONTENT is unbounded. Otherwise the height equals the
        // column width, which makes the cell square.
        if (lp != null && lp.height >= 0) {
            return MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
        }
        if (lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        // MATCH_PARENT：做成正方形格子
        return MeasureSpec.makeMeasureSpec(columnWidth, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the same formula as onMeasure, on the final width, so the columns line up with how
        // the cells were measured.
        int columnWidth = Math.max(0, (getWidth() - getPaddingLeft() - getPaddingRight()) / COLUMNS);
        int top = getPaddingTop();
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int row = 0; row < rows; row++) {
            int rowHeight = 0;
            for (int col = 0; col < COLUMNS; col++) {
                int index = row * COLUMNS + col;
                if (index >= getChildCount()) {
                    break;
                }
                // The first pass finds the row height the same way onMeasure did, so the rows
                // stack at the heights that were measured.
                rowHeight = Math.max(rowHeight, getChildAt(index).getMeasuredHeight());
            }
            for (int col = 0; col < COLUMNS; col++) {
                int index = row * COLUMNS + col;
                if (index >= getChildCount()) {
                    break;
                }
                View child = getChildAt(index);
                // 格子在所在列、所在行里居中
                int left = getPaddingLeft() + col * columnWidth + (columnWidth - child.getMeasuredWidth()) / 2;
                // For example, a row 100 high holding a child 80 high puts the child 10 below the
                // row top.
                int childTop = top + (rowHeight - child.getMeasuredHeight()) / 2;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
            top += rowHeight;
        }
    }
}
