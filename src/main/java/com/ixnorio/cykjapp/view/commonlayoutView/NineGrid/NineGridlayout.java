/*
 * Lays out up to nine equal square cells supplied by a NineGridAdapter. setAdapter fixes the cell
 * count, columns and rows and rebuilds the child views. onMeasure sizes every cell and the total
 * height from the available width, and onLayout places the cells row by row. A single image gets
 * one cell two thirds of the content width. Any other count uses cells of one third of the width
 * less two gaps, so four images fill a 2×2 block on the left.
 */
package com.ixnorio.cykjapp.view.commonlayoutView.NineGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 九宫格图片布局（朋友圈式）：1 张按宽度的 2/3 显示成方图，4 张排成 2×2，其余每行 3 张，最多 9 张；
 * 格子之间留 gap，点击格子回调 {@link OnItemClickListerner}。
 */
public class NineGridlayout extends ViewGroup {

    public interface OnItemClickListerner {
        void onItemClick(View view, int position);
    }

    /**
     * Cap on cells; adapter items past the ninth are not shown.
     */
    private static final int MAX_COUNT = 9;

    private NineGridAdapter adapter;
    private OnItemClickListerner onItemClickListerner;
    private int gap;
    private int columns;
    private int rows;

    public NineGridlayout(Context context) {
        this(context, null);
    }

    public NineGridlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four dp rounded to the nearest pixel; for example, density 3 gives 12.5, which becomes
        // 12.
        gap = (int) (4 * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnItemClickListerner(OnItemClickListerner listener) {
        this.onItemClickListerner = listener;
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        // A null adapter counts as empty, and counts above nine are cut to nine.
        int count = adapter == null ? 0 : Math.min(MAX_COUNT, adapter.getCount());
        // 复用已有的格子视图
        View[] old = new View[getChildCount()];
        // The old children are saved before removeAllViews, so each new cell at the same index can
        // receive one as its convertView.
        for (int i = 0; i < old.length; i++) {
            old[i] = getChildAt(i);
        }
        removeAllViews();
        if (count == 0) {
            requestLayout();
            return;
        }
        // Four cells go two per row; otherwise there are up to three per row. Two images give one
        // row of two, and five give three columns.
        if (count == 4) {
            columns = 2;
        } else {
            columns = Math.min(3, count);
        }
        // Ceiling division: five cells in three columns give (5+2)/3 = 2 rows.
        rows = (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            View child = adapter.getView(i, i < old.length ? old[i] : null);
            final int position = i;
            // The listener is read at click time, so it can be set before or after setAdapter.
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListerner != null) {
                        onItemClickListerner.onItemClick(v, position);
                    }
                }
            });
            addView(child, generateDefaultLayoutParams());
        }
        requestLayout();
    }

    private int cellSize(int totalWidth) {
        int count = getChildCount();
        if (count == 1) {
            return totalWidth * 2 / 3;
        }
        // Three cells and two gaps fill the width. For example, 1080 px with a 12 px gap gives
        // (1080-24)/3 = 352.
        return (totalWidth - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int content = width - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        // With nothing to show or no room, only the padding height is reported.
        if (count == 0 || content <= 0) {
            setMeasuredDimension(width, getPaddingTop() + getPaddingBottom());
            return;
        }
        int cell = cellSize(content);
        // Each cell is measured exactly, so the WRAP_CONTENT default params never affect its size.
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        // Five images at 352 px with a 12 px gap give 2×352 + 12 = 716, plus padding.
        int height = rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        int cell = cellSize(getWidth() - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < count; i++) {
            // Row and column come from the index, using the columns chosen in setAdapter.
            int row = i / columns;
            int col = i % columns;
            int left = getPaddingLeft() + col * (cell + gap);
            int top = getPaddingTop() + row * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
