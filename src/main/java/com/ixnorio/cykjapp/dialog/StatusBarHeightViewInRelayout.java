/*
 * Lays out a RelativeLayout sized by the system status bar height, which is read once at
 * construction. An attribute picks the mode. In mode 0 the view is measured as exactly one status
 * bar tall. In mode 1 it measures normally but pushes its content below the bar with top padding.
 */
package com.ixnorio.cykjapp.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixnorio.cykjapp.R;

public class StatusBarHeightViewInRelayout extends RelativeLayout {
    /**
     * Status bar height in pixels. It stays 0 below KitKat, or when the platform dimen id is not
     * found.
     */
    private int statusBarHeight;
    /**
     * Mode read from the first StatusBarHeightView attribute. It stays 0 when no attributes are
     * given.
     */
    private int type;

    public StatusBarHeightViewInRelayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightViewInRelayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightViewInRelayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(0, 0);
            typedArray.recycle();
        }

        if (type == 1) {
            // Example: with a 72 px bar, the top padding becomes 72 while the left, right and
            // bottom padding keep their values.
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (type == 0) {
            // 高度固定为状态栏高度
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
