/*
 * Popup menu configured through chained setters that record options and append items.
 * showAsDropDown builds a fresh view tree from the current items, sizes it, shows a focusable
 * PopupWindow below the anchor and can fade the activity window. A row click reports its index to
 * the listener and dismisses. The dismiss listener restores window alpha and clears the item list,
 * so items must be added again before the next show.
 */
package com.ixnorio.cykjapp.view.toprightmenu;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角的下拉菜单（PopupWindow）：深色圆角卡片，每行一个图标 + 文字，点击回调行号后关闭。
 * 可选显示时把页面背景调暗、使用弹出动画。各 set 方法可链式调用。
 */
public class TopRightMenu {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }

    /**
     * Window alpha used while the menu is shown.
     */
    private static final float DIM_ALPHA = 0.7f;

    private final Activity activity;
    private final List<MenuItem> menuItems = new ArrayList<>();
    /**
     * WRAP_CONTENT is negative, so the sizing logic in showAsDropDown treats it as "not set" and
     * passes it straight to PopupWindow.
     */
    private int popHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int popWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean showIcon = true;
    private boolean dimBackground = true;
    private boolean needAnimationStyle = true;
    /**
     * 0 means no custom style, leaving PopupWindow's default animation.
     */
    private int animationStyle;
    private OnMenuItemClickListener onMenuItemClickListener;
    private PopupWindow popupWindow;

    public TopRightMenu(Activity activity) {
        this.activity = activity;
    }

    /** 弹窗最大高度（像素），菜单项不多时按内容高度 */
    public TopRightMenu setHeight(int height) {
        this.popHeight = height;
        return this;
    }

    /** 弹窗宽度（像素） */
    public TopRightMenu setWidth(int width) {
        this.popWidth = width;
        return this;
    }

    public TopRightMenu showIcon(boolean show) {
        this.showIcon = show;
        return this;
    }

    public TopRightMenu dimBackground(boolean dim) {
        this.dimBackground = dim;
        return this;
    }

    public TopRightMenu needAnimationStyle(boolean need) {
        this.needAnimationStyle = need;
        return this;
    }

    public TopRightMenu setAnimationStyle(int style) {
        this.animationStyle = style;
        return this;
    }

    public TopRightMenu addMenuList(List<MenuItem> items) {
        // Appends, so repeated calls accumulate items until a dismiss clears them.
        menuItems.addAll(items);
        return this;
    }

    public TopRightMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
        return this;
    }

    private int dp(float v) {
        // Adding 0.5 before truncation rounds to the nearest pixel.
        return (int) (v * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private View buildContent() {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuItems.size(); i++) {
            MenuItem item = menuItems.get(i);
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), 0, dp(16), 0);
            // The icon is left out when icons are turned off or the item's resource id is 0.
            if (showIcon && item.getIcon() != 0) {
                ImageView icon = new ImageView(activity);
                icon.setImageResource(item.getIcon());
                LinearLayout.LayoutParams ilp = new LinearLayout.LayoutParams(dp(20), dp(20));
                ilp.rightMargin = dp(12);
                row.addView(icon, ilp);
            }
            TextView text = new TextView(activity);
            text.setText(item.getText());
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setSingleLine(true);
            row.addView(text);
            // Final copy for the listener; it counts items only, not the divider views between
            // them.
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(position);
                    }
                    // Dismissing after the callback also runs the dismiss listener, which clears
                    // the items.
                    dismiss();
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
            // Dividers go only between rows, so n items give n-1 dividers.
            if (i < menuItems.size() - 1) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.argb(40, 255, 255, 255));
                // One physical pixel tall, not 1dp.
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                dlp.leftMargin = dp(12);
                dlp.rightMargin = dp(12);
                list.addView(divider, dlp);
            }
        }
        // The ScrollView lets a capped height still reach every row.
        ScrollView scroll = new ScrollView(activity);
        scroll.setVerticalScrollBarEnabled(false);
        scroll.addView(list);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#EE333333"));
        bg.setCornerRadius(dp(6));
        scroll.setBackground(bg);
        return scroll;
    }

    /** 显示在 anchor 下方，xoff/yoff 为偏移（像素） */
    public TopRightMenu showAsDropDown(View anchor, int xoff, int yoff) {
        // Calls made while the menu is showing return early, so no second window or second dimming
        // starts.
        if (popupWindow != null && popupWindow.isShowing()) {
            return this;
        }
        View content = buildContent();
        int width = popWidth;
        int height = popHeight;
        // A positive height acts as a maximum: content is measured without a height limit and the
        // smaller value wins, so a short list shrinks the popup to fit. The width limit is
        // popWidth if set, otherwise the screen width.
        if (height > 0) {
            content.measure(View.MeasureSpec.makeMeasureSpec(width > 0 ? width : activity.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = Math.min(height, content.getMeasuredHeight());
        }
        // Focusable, so the popup receives touches and Back; the non-null background plus
        // outsideTouchable lets a tap outside dismiss it.
        popupWindow = new PopupWindow(content, width, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // A custom style is applied only when it is both enabled and nonzero.
        if (needAnimationStyle && animationStyle != 0) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dimBackground) {
                    setBackgroundAlpha(DIM_ALPHA, 1f);
                }
                menuItems.clear();
            }
        });
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        if (dimBackground) {
            // Dimming starts after the popup is shown; the dismiss listener animates back from
            // DIM_ALPHA to 1.
            setBackgroundAlpha(1f, DIM_ALPHA);
        }
        return this;
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Animates window alpha over 240ms by rewriting the window attributes on each frame.
     */
    private void setBackgroundAlpha(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(240);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = (Float) animation.getAnimatedValue();
                activity.getWindow().setAttributes(lp);
            }
        });
        animator.start();
    }
}
