/*
 * Lays out every adapter child in equal-width columns. Each child, in adapter order, goes to the
 * column whose bottom currently has the smallest y. The tallest column plus bottom padding is
 * reported to the base list as the content height. The column count comes from a plaColumnNumber
 * attribute when one is present and positive, and is two otherwise. The base class calls
 * placeItems during measure; it measures each child at the column width and records its frame with
 * setItemFrame.
 */
package com.ixnorio.cykjapp.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ixnorio.cykjapp.lib.internal.PLA_AbsListView;

/**
 * 多列（瀑布流）列表：子项按 Adapter 顺序依次放进当前最短的一列，各列等宽，
 * 子项高度由子项自己决定。默认两列（“双列”）；布局里可用属性 plaColumnNumber 指定列数。
 */
public class MultiColumnListView extends PLA_AbsListView {

    private static final int DEFAULT_COLUMN_NUMBER = 2;

    private int mColumnNumber = DEFAULT_COLUMN_NUMBER;

    public MultiColumnListView(Context context) {
        super(context);
    }

    public MultiColumnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readColumnNumber(attrs);
    }

    public MultiColumnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readColumnNumber(attrs);
    }

    /**
     * 按属性名读取 plaColumnNumber（不依赖生成的 R.styleable），不合法的值保持默认两列。
     */
    private void readColumnNumber(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("plaColumnNumber".equals(attrs.getAttributeName(i))) {
                // A value that is not an integer falls back to two; zero or negative values are
                // ignored.
                int value = attrs.getAttributeIntValue(i, DEFAULT_COLUMN_NUMBER);
                if (value > 0) {
                    mColumnNumber = value;
                }
            }
        }
    }

    @Override
    protected int placeItems(int width) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // Padding wider than the view clamps to 0, so column widths never go negative.
        int contentWidth = Math.max(0, width - paddingLeft - getPaddingRight());
        int columns = Math.max(1, mColumnNumber);
        // Integer division drops the remainder: 1000px over 3 columns gives 333px each and leaves
        // 1px unused on the right.
        int columnWidth = contentWidth / columns;
        // 每列当前的底边（内容坐标）
        int[] columnBottoms = new int[columns];
        for (int c = 0; c < columns; c++) {
            columnBottoms[c] = paddingTop;
        }
        int count = getChildCount();
        for (int position = 0; position < count; position++) {
            View child = getChildAt(position);
            // 放进最短的一列，一样短时取靠左的一列
            int column = 0;
            // Strict < keeps ties on the leftmost column, so with bottoms {120, 80, 80} the item
            // goes to column 1.
            for (int c = 1; c < columns; c++) {
                if (columnBottoms[c] < columnBottoms[column]) {
                    column = c;
                }
            }
            int columnLeft = paddingLeft + column * columnWidth;
            // A gone child still gets a zero-height frame, so its index lines up with its frame,
            // but it does not move the column bottom.
            if (child.getVisibility() == GONE) {
                setItemFrame(position, columnLeft, columnBottoms[column], columnLeft + columnWidth, columnBottoms[column]);
                continue;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int marginLeft = 0, marginTop = 0, marginRight = 0, marginBottom = 0;
            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams mlp = (MarginLayoutParams) lp;
                marginLeft = mlp.leftMargin;
                marginTop = mlp.topMargin;
                marginRight = mlp.rightMargin;
                marginBottom = mlp.bottomMargin;
            }
            int childWidth = Math.max(0, columnWidth - marginLeft - marginRight);
            int heightSpec;
            // A fixed height is kept exactly; MATCH_PARENT and WRAP_CONTENT are both negative and
            // measure unbounded, so the child takes its natural height.
            if (lp != null && lp.height >= 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            // Width is forced to the column width minus the side margins, e.g. 333 - 8 - 8 = 317.
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY), heightSpec);
            int top = columnBottoms[column] + marginTop;
            int left = columnLeft + marginLeft;
            setItemFrame(position, left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            // The next item in this column starts below this one's bottom margin.
            columnBottoms[column] = top + child.getMeasuredHeight() + marginBottom;
        }
        // Starting at paddingTop means an empty list reports only the vertical padding.
        int contentBottom = paddingTop;
        for (int c = 0; c < columns; c++) {
            contentBottom = Math.max(contentBottom, columnBottoms[c]);
        }
        return contentBottom + getPaddingBottom();
    }
}
