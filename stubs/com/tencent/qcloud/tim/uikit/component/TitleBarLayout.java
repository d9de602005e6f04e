/* Stand-in for the Tencent IM UI kit (TUIKit, not served): plain views and helpers over the in-process IM stand-in, written from the project's callers. */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A title bar: a left group (back "<"), the title in the middle, a right group ("+"). */
public class TitleBarLayout extends LinearLayout {
    private LinearLayout mLeftGroup;
    private LinearLayout mRightGroup;
    private TextView mLeftTitle;
    private TextView mRightTitle;
    private TextView mMiddleTitle;

    public TitleBarLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMinimumHeight(height);
        mLeftGroup = group(context);
        // The back and add buttons are plain "<" and "+" text in this stub, where the kit shows
        // icons.
        mLeftTitle = text(context, "<");
        mLeftGroup.addView(mLeftTitle);
        mMiddleTitle = text(context, "");
        mMiddleTitle.setGravity(Gravity.CENTER);
        mRightGroup = group(context);
        mRightTitle = text(context, "+");
        mRightGroup.addView(mRightTitle);
        addView(mLeftGroup, new LayoutParams(height, height));
        addView(mMiddleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mRightGroup, new LayoutParams(height, height));
    }

    private static LinearLayout group(Context context) {
        LinearLayout group = new LinearLayout(context);
        group.setGravity(Gravity.CENTER);
        return group;
    }

    private static TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextSize(17f);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    /**
     * Sets only the middle title; the kit's setTitle also takes a position that chooses the left,
     * middle or right title.
     */
    public void setTitle(String title) { mMiddleTitle.setText(title); }
    public TextView getMiddleTitle() { return mMiddleTitle; }
    public TextView getLeftTitle() { return mLeftTitle; }
    public TextView getRightTitle() { return mRightTitle; }
    public LinearLayout getLeftGroup() { return mLeftGroup; }
    public LinearLayout getRightGroup() { return mRightGroup; }

    public void setOnLeftClickListener(View.OnClickListener listener) { mLeftGroup.setOnClickListener(listener); }
    public void setOnRightClickListener(View.OnClickListener listener) { mRightGroup.setOnClickListener(listener); }
}
