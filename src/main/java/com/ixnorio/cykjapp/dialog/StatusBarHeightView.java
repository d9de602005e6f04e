/*
 * Reserves space for the status bar, either as its own fixed height or as extra top padding,
 * chosen by an XML attribute. init reads the platform status_bar_height dimension and the
 * attribute once at construction, and onMeasure then uses the stored height when the attribute is
 * 0.
 */
package com.ixnorio.cykjapp.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ixnorio.cykjapp.R;

//占用状态栏高度的自定义view
public class StatusBarHeightView extends LinearLayout {
    /**
     * Status bar height in pixels; it stays 0 below KitKat, or when the platform dimension is not
     * found, because getIdentifier then returns 0.
     */
    private int statusBarHeight;
    /**
     * Mode from the first StatusBarHeightView attribute: 0 fixes the height and 1 pads the top. It
     * stays 0 when no attributes are given.
     */
    private int type;

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            // 适配4.4以下的机型
            statusBarHeight = 0;
        }

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(0, 0);// 0设置高度,1设置padding
            typedArray.recycle();
        }
        // Only the top padding is replaced; the other three sides keep their values from XML.
        if (type == 1) {
            int left = getPaddingLeft();
            int top = statusBarHeight;
            int right = getPaddingRight();
            int bottom = getPaddingBottom();
            setPadding(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置状态栏布局的高度
        if (type == 0) {
            // Width follows the parent's spec and height is exactly statusBarHeight, regardless of
            // children or the height spec; any other mode measures as a normal LinearLayout.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
